/*
 * A Glide bitmap transformation that cuts the centred square of the source, sized by its shorter
 * side, and paints that square as a circle onto a bitmap of the same size. The bitmap comes from
 * Glide's pool when one is available.
 */
package tv.createl.eldf.core.utils.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Crops the image to the largest centred circle it holds.
 */
class CircleTransform(context: Context) : BitmapTransformation(context) {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = Math.min(toTransform.width, toTransform.height)
        // The crop side is the shorter dimension. For a 40x20 source, size is 20 and the square
        // starts at x = (40 - 20) / 2 = 10, y = 0.
        val square = Bitmap.createBitmap(toTransform, (toTransform.width - size) / 2, (toTransform.height - size) / 2, size, size)
        // outWidth and outHeight are never read, so the result is always size by size.
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888) ?: Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The CLAMP shader maps the square's pixels from the origin, so a circle centred at
        // (radius, radius) covers exactly the square's inscribed circle. For size 20, the centre
        // and radius are both 10.
        paint.shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radius = size / 2f
        Canvas(result).drawCircle(radius, radius, radius, paint)
        return result
    }

    /**
     * Glide uses this id as part of its cache key. The transformation has no parameters, so a
     * fixed string is enough.
     */
    override fun getId(): String = "CircleTransform"
}
