/*
 * Connects the four buttons of a SetWallpaperView to its handlers: each is found by id in source
 * and given a listener that forwards the click to target.
 */
package com.sybebex.beautifulgirl.views;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pdcandroid.girlbeautiful.R;

public class SetWallpaperView$$ViewBinder<T extends SetWallpaperView> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so an error naming the handler is raised when the inflated layout
    // lacks any of these four ids.
    view = finder.findRequiredView(source, R.id.wall_btn_set, "method 'onClickBtnSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClickBtnSet();
      }
    });
    view = finder.findRequiredView(source, R.id.wall_btn_save, "method 'onClickBtnSave'");
    // A rapid double tap on save runs onClickBtnSave once, as the debouncing listener ignores
    // clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnSave();
      }
    });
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
