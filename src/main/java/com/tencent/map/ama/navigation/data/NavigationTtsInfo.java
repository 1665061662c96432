/*
 * Holds a navigation voice prompt. fromPlayTtsInfo copies text, beepType and ttsType from an
 * engine PlayTtsInfo, sets source to 0 and leaves priority at 0. It returns null for null input.
 */
package com.tencent.map.ama.navigation.data;

import com.tencent.map.navigation.guidance.data.PlayTtsInfo;

public class NavigationTtsInfo {
    /**
     * 来源：-1未判断
     */
    public int source = -1;
    public String text;
    public int ttsType;
    public int priority;
    public int beepType;

    public static NavigationTtsInfo fromPlayTtsInfo(final PlayTtsInfo info) {
        if (info == null) {
            return null;
        }
        NavigationTtsInfo navInfo = new NavigationTtsInfo();
        navInfo.text = info.text;
        navInfo.beepType = info.beepType;
        navInfo.ttsType = info.ttsType;
        navInfo.source = 0;
        return navInfo;
    }
}
