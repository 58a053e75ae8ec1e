/*
 * Attaches click handling to a MainActivityBarView: bind finds each button by id inside source and
 * gives it a listener that forwards the click to the matching method on target.
 */
package com.sybebex.beautifulgirl.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pdcandroid.girlbeautiful.R;

public class MainActivityBarView$$ViewBinder<T extends MainActivityBarView> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with an error naming the handler method when source has no view with this id, so the
    // layout must hold both buttons.
    view = finder.findRequiredView(source, R.id.main_more_app, "method 'onClickBtnMoreApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClickBtnMoreApp();
      }
    });
    view = finder.findRequiredView(source, R.id.main_rate_app, "method 'onClickBtnRateApp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnRateApp();
      }
    });
  }

  @Override
  public void unbind(T target) {
  }
}
