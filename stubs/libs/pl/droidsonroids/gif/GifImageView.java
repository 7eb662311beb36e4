// Stand-in for android-gif-drawable's GifImageView, whose decoder is native Android code that
// Robolectric cannot load: an ImageView that shows the GIF's first frame through Android's decoder.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
