// Stand-in for the ad SDK's FilterWord (Pangle / CSJ, com.bytedance.sdk.openadsdk), written from
// this app's callers (ad/AdManager, ad/DislikeDialog). Not the real SDK: a dislike reason.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilterWord {

    private final String name;
    private final List<FilterWord> options;

    public FilterWord(String name, FilterWord... options) {
        this.name = name;
        this.options = new ArrayList<>();
        Collections.addAll(this.options, options);
    }

    public String getName() {
        return name;
    }

    public boolean hasSecondOptions() {
        return !options.isEmpty();
    }

    public List<FilterWord> getOptions() {
        return options;
    }

    @Override
    public String toString() {
        return name;
    }
}
