// Stand-in for a navigation SDK type missing from the tree: a voice prompt (text, priority, and the
// asset of a beep to play instead of speech).
package com.tencent.map.navi.data;

public class NaviTts {
    private String text;
    private int priority;
    private String assetPath;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public int getPriority() { return priority; }

    public void setPriority(int priority) { this.priority = priority; }

    public String getAssetPath() { return assetPath; }
}
