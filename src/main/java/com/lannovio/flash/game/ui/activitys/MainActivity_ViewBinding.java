/*
 * Binds MainActivity's view fields from a root view and routes clicks on the login, back and share
 * views to target.onClick. unbind reverses every step. Each lookup goes through ButterKnife's
 * required-view helpers, which throw if the id is absent or the view has the wrong type. The click
 * listeners are debouncing, so rapid repeat taps are suppressed.
 */
package com.lannovio.flash.game.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannovio.flash.game.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Stays set until unbind. A null value marks that the bindings are cleared.
   */
  protected T target;

  /**
   * These three fields keep the clicked views so unbind can detach their listeners. The field
   * names are used as they stand.
   */
  private View view2131558523;

  private View view2131558566;

  private View view2131558521;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rl_sp_logo = Utils.findRequiredViewAsType(source, R.id.rl_sp_logo, "field 'rl_sp_logo'", FrameLayout.class);
    target.infoWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'infoWebView'", BridgeWebView.class);
    target.view_bar_bg = Utils.findRequiredView(source, R.id.view_bar_bg, "field 'view_bar_bg'");
    target.rl_bar_main = Utils.findRequiredViewAsType(source, R.id.rl_bar_main, "field 'rl_bar_main'", RelativeLayout.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    // A single lookup feeds both the loginBtn field and its click listener. castView checks that
    // the view is a Button.
    view = Utils.findRequiredView(source, R.id.login, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login, "field 'loginBtn'", Button.class);
    view2131558523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view calls the same onClick, so MainActivity must tell the views apart by
        // p0.
        target.onClick(p0);
      }
    });
    // rl_back and share are bound for clicks only and have no field on the target.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131558566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
    view2131558521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_sp_logo = null;
    target.infoWebView = null;
    target.view_bar_bg = null;
    target.rl_bar_main = null;
    target.title_name = null;
    target.rlErrorPage = null;
    target.tvErrorMessage = null;
    target.loginBtn = null;

    // Removing the listeners drops their references to target, so views that outlive the activity
    // do not hold it.
    view2131558523.setOnClickListener(null);
    view2131558523 = null;
    view2131558566.setOnClickListener(null);
    view2131558566 = null;
    view2131558521.setOnClickListener(null);
    view2131558521 = null;

    this.target = null;
  }
}
