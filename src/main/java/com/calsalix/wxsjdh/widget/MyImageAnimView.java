/*
 * An ImageView that decodes a bitmap resource, stretches it to exactly the view's width and height
 * once the view is laid out, and then shows it. The decoded, unscaled bitmap is kept in a field.
 */
package com.calsalix.wxsjdh.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class MyImageAnimView extends ImageView{
	public Bitmap bitmap;

	/**
	 * 动画结束的接口
	 */
	public OnAnimFinishListener animFinishListener = null;

	public OnAnimFinishListener getOnAnimFinishListener() {
		return animFinishListener;
	}

	public void setOnAnimFinishListener(OnAnimFinishListener animFinishListener) {
		this.animFinishListener = animFinishListener;
	}

	//动画结束的接口
	public interface OnAnimFinishListener {
	}

	public MyImageAnimView(Context context) {
		super(context);
	}

	/**
	 * Width and height come from the last layout pass and are 0 before the view is laid out; the
	 * bitmap is then shown unscaled.
	 */
	public void setResource(int res){
		// res must name a bitmap resource that decodes, because the size reads below need a
		// non-null bitmap.
		bitmap = BitmapFactory.decodeResource(getResources(), res);
		int w = getWidth();
		int h = getHeight();
		int bW = bitmap.getWidth();
		int bH = bitmap.getHeight();
		if (w == 0 || h == 0) {
			setImageBitmap(bitmap);
			return;
		}

		// Each axis scales on its own, so the aspect ratio is not kept: a 100x50 bitmap in a
		// 300x300 view scales by 3 across and 6 down.
		float scaleW = (float) w/bW;
		float scaleH = (float) h/bH;
		Matrix matrix = new Matrix();
		matrix.postScale(scaleW,scaleH);

		Bitmap m = Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
		setImageBitmap(m);
	}

}
