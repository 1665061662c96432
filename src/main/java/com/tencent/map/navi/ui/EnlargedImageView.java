/*
 * Hosts one ImageView inside a RelativeLayout and positions it vertically according to a layout
 * mode. In mode 0 the image sits at a fixed top margin and takes its size and side margins from
 * CarViewUtil.computeLayout. In mode 1 it is centered horizontally and its bottom edge is anchored
 * at a computed bottomOffset. updateLayout records the mode and bottomOffset that later setImage
 * calls reuse, so a mode-1 setImage depends on an earlier mode-1 updateLayout. Every path ends in
 * layoutImage, which rewrites the ImageView's existing layout params.
 */
package com.tencent.map.navi.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.map.bitmap.NaviUtil;
import com.tencent.map.navi.ui.car.CarViewUtil;
import shared.outline.common.util.StringUtil;

public class EnlargedImageView extends RelativeLayout {

    // aspect ratio of the enlarged image view
    private float aspectRatio;
    // top margin of the image view
    private int marginTop;
    // height of the image view
    private int mHeight;
    /**
     * Layout mode: 0 places the image at marginTop and 1 anchors its bottom at bottomOffset.
     * updateLayout does no layout for any other value, but layoutImage treats any other value like
     * 1.
     */
    private int mode = 0;

    /**
     * Y position of the image's bottom edge in mode 1. It stays 0 until updateLayout runs in mode
     * 1.
     */
    private int bottomOffset;

    private ImageView imageView;
    /**
     * Keeps the unrounded source bitmap from setImage, and every size calculation uses it rather
     * than the rounded copy on screen.
     */
    private Bitmap bitmap;

    public EnlargedImageView(Context context, int mWidth, int marginTop, float aspectRatio) {
        super(context);

        // -1 is the sentinel for the default top margin of 120 dp.
        if(marginTop == -1) {
            this.marginTop = (int) NaviUtil.dpToPx(getContext(), 120);
        } else {
            this.marginTop = marginTop;
        }

        // Fixed at 56 dp. Mode 1 uses it as the fallback image height and as the default bottom
        // margin.
        this.mHeight = (int) NaviUtil.dpToPx(context, 56);
        this.aspectRatio = aspectRatio;

        initView(mWidth);
    }

    private void initView(int mWidth) {
        // The guard makes sure the ImageView is created and added only once.
        if (imageView == null) {
            imageView = new ImageView(getContext());
            RelativeLayout.LayoutParams imageViewLayoutParams =
                    (RelativeLayout.LayoutParams) StringUtil.createLayoutParams(
                            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
            addView(imageView, imageViewLayoutParams);

            // The first layout runs in mode 0 before any bitmap is set; mode 0 ignores the margin
            // arguments.
            updateLayout(mWidth, 0, -1, -1, -1, mHeight);
        }
    }

    public void updateLayout(int mWidth, int mode, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        if (imageView == null) {
            return;
        }
        this.mode = mode;

        if (this.mode == 0) {
            layoutImage(mWidth, this.marginTop);
        } else if (this.mode == 1) {
            // A -1 margin argument selects a default: 10 dp for left, top and right, and mHeight
            // for bottom.
            if (marginLeft == -1) {
                marginLeft = (int) NaviUtil.dpToPx(getContext(), 10);
            }
            if (marginTop == -1) {
                marginTop = (int) NaviUtil.dpToPx(getContext(), 10);
            }
            if (marginRight == -1) {
                marginRight = (int) NaviUtil.dpToPx(getContext(), 10);
            }
            if (marginBottom == -1) {
                marginBottom = mHeight;
            }

            // Dividing by 1.0f forces float arithmetic before the aspect ratio is applied.
            // Example: mWidth 1080, left, right and top margins of 30 px each, aspectRatio 2.0 and
            // marginBottom 168 give (1080 - 60) / 2.0 = 510, and 510 + 30 + 168 = 708 for
            // bottomOffset.
            this.bottomOffset = (int) ((mWidth - (marginLeft + marginRight)) / 1.0f / aspectRatio) + marginTop + marginBottom;

            int enlargedImageHeight = mHeight;

            CarViewUtil.LayoutResult result = CarViewUtil.computeLayout(mWidth, bitmap, 56, 10, 10);
            // If computeLayout reports a zero height, the code keeps mHeight as the image height.
            if (result.height != 0) {
                enlargedImageHeight = result.height;
            }

            // Subtracting the image height puts the image's bottom edge, not its top, on
            // bottomOffset.
            layoutImage(mWidth, bottomOffset - enlargedImageHeight);
        }
    }

    public void layoutImage(int mWidth, int marginTopValue) {
        if (imageView != null) {
            RelativeLayout.LayoutParams imageViewLayoutParams =
                    (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // Negative top margins are clamped to 0, so the image is never pushed above the view's
            // top edge.
            imageViewLayoutParams.topMargin = Math.max(marginTopValue, 0);
            if (mode == 0) {
                // Mode 0 uses computeLayout's size and side margins only when both width and
                // height are positive. Otherwise it falls back to wrap_content with zero side
                // margins.
                CarViewUtil.LayoutResult layoutResult = CarViewUtil.computeLayout(mWidth, bitmap);
                if (layoutResult.width > 0 && layoutResult.height > 0) {
                    imageViewLayoutParams.width = layoutResult.width;
                    imageViewLayoutParams.height = layoutResult.height;
                    imageViewLayoutParams.leftMargin = layoutResult.leftMargin;
                    imageViewLayoutParams.rightMargin = layoutResult.rightMargin;
                } else {
                    imageViewLayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    imageViewLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    imageViewLayoutParams.leftMargin = 0;
                    imageViewLayoutParams.rightMargin = 0;
                }
                // Mode 0 drops centering, so the side margins from computeLayout decide the
                // horizontal position.
                imageViewLayoutParams.removeRule(CENTER_HORIZONTAL);
            } else {
                CarViewUtil.LayoutResult layoutResult = CarViewUtil.computeLayout(mWidth, bitmap, 56, 10, 10);
                if (layoutResult.width > 0 && layoutResult.height > 0) {
                    imageViewLayoutParams.width = layoutResult.width;
                    imageViewLayoutParams.height = layoutResult.height;
                } else {
                    imageViewLayoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                    imageViewLayoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                }
                // Outside mode 0, fixed 10 dp side margins are combined with horizontal centering.
                imageViewLayoutParams.leftMargin = (int) NaviUtil.dpToPx(getContext(), 10);
                imageViewLayoutParams.rightMargin = (int) NaviUtil.dpToPx(getContext(), 10);
                imageViewLayoutParams.addRule(CENTER_HORIZONTAL);
            }
            // The modified params are assigned back so that the view lays out again.
            imageView.setLayoutParams(imageViewLayoutParams);
        }
    }

    /**
     * The new ratio takes effect only on the next mode-1 updateLayout; the current layout is not
     * recomputed.
     */
    public void setEnlargedAspectRatio(float enlargedAspectRatio) {
        aspectRatio = enlargedAspectRatio;
    }

    /**
     * Later mode-0 layouts in updateLayout or setImage pick up this value; no layout is triggered
     * here.
     */
    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    /**
     * The view shows a copy with 16 dp rounded corners but stores the original, then lays out
     * again using the stored mode. This relies on the constructor having already created
     * imageView.
     */
    public void setImage(int mWidth, Bitmap bitmap) {
        ImageView imageView = this.imageView;
        if (bitmap != null) {
            float targetCornerRadius = NaviUtil.dpToPx(getContext(), 16);
            Bitmap roundedBitmap =
                    NaviUtil.toRoundedBitmap(
                            bitmap, targetCornerRadius);
            imageView.setImageBitmap(roundedBitmap);
            this.bitmap = bitmap;
        } else {
            imageView.setImageBitmap(null);
            this.bitmap = null;
        }

        CarViewUtil.LayoutResult layoutResult = CarViewUtil.computeLayout(mWidth, bitmap, 56, 10, 10);

        // The computeLayout result matters only outside mode 0, where the image bottom is kept at
        // bottomOffset.
        int topMargin = mode == 0 ? marginTop : bottomOffset - layoutResult.height;

        layoutImage(mWidth, topMargin);
    }

}
