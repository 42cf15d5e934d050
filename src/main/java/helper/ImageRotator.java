/*
 * Sets the drawable and then rotates the whole ImageView around its pivot. The angle replaces the
 * view's earlier rotation rather than adding to it.
 */
package helper;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 以指定角度显示图片
 */
public final class ImageRotator {

    private ImageRotator() {
    }

    public static void rotate(Context context, ImageView imageView, @DrawableRes int resId, int degrees) {
        imageView.setImageDrawable(ContextCompat.getDrawable(context, resId));
        imageView.setRotation(degrees);
    }
}
