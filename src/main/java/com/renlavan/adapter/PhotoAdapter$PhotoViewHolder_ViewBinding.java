/*
 * Binds the holder's ImageView from its inflated item view when constructed, and clears that
 * reference on unbind. After unbind, the binding cannot be reused.
 */
package com.renlavan.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlavan.missyougif.R;

public class PhotoAdapter$PhotoViewHolder_ViewBinding implements Unbinder {
  private PhotoAdapter.PhotoViewHolder target;

  @UiThread
  public PhotoAdapter$PhotoViewHolder_ViewBinding(PhotoAdapter.PhotoViewHolder target, View source) {
    this.target = target;

    // Throws an error naming field 'ivSketch' if the view has no iv_sketch child or that child is
    // not an ImageView.
    target.ivSketch = Utils.findRequiredViewAsType(source, R.id.iv_sketch, "field 'ivSketch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoAdapter.PhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSketch = null;
  }
}
