/*
 * Binds the five annotated view fields of a PushNotifDialog and clears them again. bind looks each
 * view up by id in the given source, failing with the quoted field name when a required view is
 * absent, then casts it to the field's declared type. unbind resets the same fields to null, so
 * the target no longer references the views.
 */
package com.selreRix.app.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selreRix.app.R;

public class PushNotifDialog$$ViewBinder<T extends PushNotifDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.webUrl, "field 'webUrl'");
    target.webUrl = finder.castView(view, R.id.webUrl, "field 'webUrl'");
    view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btnCancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.imgPush, "field 'imgPush'");
    target.imgPush = finder.castView(view, R.id.imgPush, "field 'imgPush'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.message = null;
    target.webUrl = null;
    target.btnCancel = null;
    target.imgPush = null;
  }
}
