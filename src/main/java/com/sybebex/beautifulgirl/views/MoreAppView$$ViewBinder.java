/*
 * Gives each of the two buttons inside a MoreAppView a listener that forwards its click to the
 * target's matching handler, looking the buttons up by id in source.
 */
package com.sybebex.beautifulgirl.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pdcandroid.girlbeautiful.R;

public class MoreAppView$$ViewBinder<T extends MoreAppView> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_more_app, "method 'onClickBtnMoreApp'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap runs the handler once.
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
