/*
 * Data-binding adapters set from layout XML: one toggles visibility, and two build a rounded
 * GradientDrawable background from a dp radius and hex color strings. Dp values are converted to
 * pixels with the view's display metrics.
 */
package app.ad

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter

object ViewBindingAdapters {
@JvmStatic
@BindingAdapter("isShow")
fun bindVisibility(view: View, isShow: Boolean) {
    // GONE rather than INVISIBLE, so a hidden view takes no layout space.
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}

@JvmStatic
@BindingAdapter(value = ["radius", "bgColor"], requireAll = true)
fun bindCornerBackground(view: View, radiusDp: Float, bg: String) {
    val radiusPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.resources.displayMetrics
    )
    view.background = GradientDrawable().apply {
        cornerRadius = radiusPx
        // An unparseable bgColor throws IllegalArgumentException from parseColor.
        setColor(Color.parseColor(bg))
    }
}

@JvmStatic
@BindingAdapter(
    value = ["radius", "bgColor", "strokeWidth", "strokeColor"],
    requireAll = false
)
/**
 * With requireAll false, any subset of the attributes may be set; a missing radius arrives as 0f,
 * which gives square corners.
 */
fun bindOptionalCornerBackground(
    view: View,
    radiusDp: Float,
    bgColorHex: String?,
    strokeWidthDp: Float?,
    strokeColorHex: String?
) {
    val radiusPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, radiusDp, view.resources.displayMetrics
    )

    val drawable = GradientDrawable().apply {
        cornerRadius = radiusPx
        // 背景颜色，未设置或解析失败时透明
        try {
            setColor(if (bgColorHex == null) Color.TRANSPARENT else Color.parseColor(bgColorHex))
        } catch (_: IllegalArgumentException) {
            setColor(Color.TRANSPARENT)
        }
        // 边框，宽度和颜色都设置时才画
        if (strokeWidthDp != null && strokeColorHex != null) {
            val strokePx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, strokeWidthDp, view.resources.displayMetrics
            )
            // The stroke width is truncated to whole pixels: 1.5dp at density 1.5 is 2.25px, which
            // becomes 2px.
            setStroke(strokePx.toInt(), Color.parseColor(strokeColorHex))
        }
    }

    view.background = drawable
}
}
