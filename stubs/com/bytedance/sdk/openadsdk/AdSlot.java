// Stand-in for the ad SDK's AdSlot (Pangle / CSJ, com.bytedance.sdk.openadsdk), written from this
// app's callers (ad/AdManager, activty/LauncherActivity). Not the real SDK: it only holds values.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    String codeId;
    /** Accepted express view size, in dp. */
    float expressWidth;
    float expressHeight;
    /** Accepted image size, in px. */
    int imageWidth;
    int imageHeight;
    boolean supportDeepLink;
    int orientation;
    int adCount = 1;

    private AdSlot() {
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.expressWidth = widthDp;
            slot.expressHeight = heightDp;
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            slot.imageWidth = widthPx;
            slot.imageHeight = heightPx;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            // Returns the one slot this builder holds, so a setter called after build changes it.
            // The SDK's build makes a new AdSlot on each call.
            return slot;
        }
    }
}
