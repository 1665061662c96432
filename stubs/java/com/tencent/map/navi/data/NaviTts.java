// Stand-in for a navigation SDK type missing from the tree: a voice prompt offered to the app.
package com.tencent.map.navi.data;

public class NaviTts {
    private String text;
    private String assetPath;

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public String getAssetPath() { return assetPath; }
}
