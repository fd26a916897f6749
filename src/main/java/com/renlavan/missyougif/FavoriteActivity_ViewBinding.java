/*
 * Looks up FavoriteActivity's grid, back button and title in the window's view tree and stores
 * them in the activity's fields, after the superclass constructor has bound the back button to its
 * click handler. The one-argument constructor uses the decor view as the root. unbind() nulls this
 * class's fields first and then lets the superclass clear its own. A second call throws, because
 * the target is nulled on the first call.
 */
package com.renlavan.missyougif;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renlavan.ui.BaseActivity_ViewBinding;

/**
 * Binds the back button, title and grid of FavoriteActivity.
 */
public class FavoriteActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FavoriteActivity target;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
    super(target, source);

    this.target = target;

    // The Utils lookups throw when the layout lacks the id or when the view has another type, so a
    // missing view fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivBack = null;
    target.tvTitle = null;

    super.unbind();
  }
}
