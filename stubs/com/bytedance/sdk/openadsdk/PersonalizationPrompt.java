// Stand-in for the ad SDK's PersonalizationPrompt (Pangle / CSJ, com.bytedance.sdk.openadsdk),
// written from this app's callers (ad/DislikeDialog only keeps a reference). Not the real SDK.
package com.bytedance.sdk.openadsdk;

public class PersonalizationPrompt {
}
