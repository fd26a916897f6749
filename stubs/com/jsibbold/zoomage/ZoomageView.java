// Stand-in for the zoomable image view library, whose only served build needs AndroidX resources
// that clash with the support library's: a plain ImageView with the view constructors.
package com.jsibbold.zoomage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Responds to no zoom gestures, unlike the library's view.
 */
public class ZoomageView extends ImageView {
  public ZoomageView(Context context) {
    super(context);
  }

  public ZoomageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
