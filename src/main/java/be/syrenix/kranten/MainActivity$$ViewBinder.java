/*
 * Wires ten buttons in the activity's layout to the activity's matching load handlers. bind looks
 * up each button by id through the Finder and gives it a debouncing click listener that passes the
 * clicked view to the handler on the target. unbind has nothing to undo, because bind stores no
 * references on the target. bind must run after the layout is inflated, since every lookup here is
 * required.
 */
package be.syrenix.kranten;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The bound T extends MainActivity lets each listener call the load methods directly on the target
 * without a cast.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so a layout without one of
    // these buttons fails at bind time rather than on a later click. The single view variable is
    // reused for every lookup.
    view = finder.findRequiredView(source, R.id.btn1, "method 'load1'");
    // The debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn2, "method 'load2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn3, "method 'load3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn4, "method 'load4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn5, "method 'load5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load5(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn6, "method 'load6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load6(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn8, "method 'load8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load8(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn9, "method 'load9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load9(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn10, "method 'load10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load10(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn11, "method 'load11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.load11(p0);
      }
    });
  }

  /**
   * Empty because bind keeps no fields on the target, only listeners attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
  }
}
