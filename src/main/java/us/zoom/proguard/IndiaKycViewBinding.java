/*
 * Holds typed references to the views of layout_zm_phone_india_kyc, an alert row with two images
 * and two texts under a LinearLayout root. inflate creates the layout and hands it to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first
 * missing id.
 */
package us.zoom.proguard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class IndiaKycViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgAlertClose;

  @NonNull
  public final LinearLayout linAlert;

  @NonNull
  public final TextView txtAlert;

  @NonNull
  public final TextView txtTry;

  private IndiaKycViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAlert,
      @NonNull ImageView imgAlertClose, @NonNull LinearLayout linAlert,
      @NonNull TextView txtAlert, @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgAlertClose = imgAlertClose;
    this.linAlert = linAlert;
    this.txtAlert = txtAlert;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndiaKycViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndiaKycViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand lets the parent supply
    // layout params while bind still receives the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_zm_phone_india_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndiaKycViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // A break leaves the labeled block at the first null lookup, skipping the constructor, so
    // control reaches the error path with id holding that view's id.
    missingId: {
      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgAlertClose;
      ImageView imgAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertClose == null) {
        break missingId;
      }

      id = R.id.linAlert;
      LinearLayout linAlert = ViewBindings.findChildViewById(rootView, id);
      if (linAlert == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      TextView txtAlert = ViewBindings.findChildViewById(rootView, id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txt_try;
      TextView txtTry = ViewBindings.findChildViewById(rootView, id);
      if (txtTry == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new IndiaKycViewBinding((LinearLayout) rootView, imgAlert, imgAlertClose, linAlert,
          txtAlert, txtTry);
    }
    // getResourceName yields the full package:type/entry name, so the exception names exactly
    // which id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
