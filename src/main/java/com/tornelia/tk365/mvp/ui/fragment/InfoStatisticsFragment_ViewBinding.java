/*
 * Connects sixteen InfoStatisticsFragment fields to views of the inflated layout by id, and nulls
 * them on unbind. Fourteen LinearLayouts fall into a normal group and a special group, each with
 * cold and hot variants. Both groups have animal, colour and number, and the special group adds
 * tail. The last two are a ScrollView, result_layout, and a LinearLayout, no_data. A lookup throws
 * when an id is absent or holds another view type, naming the field in the message.
 */
package com.tornelia.tk365.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornelia.tk365.R;

public class InfoStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are set; unbind nulls it and uses its absence to detect a second
   * call.
   */
  private InfoStatisticsFragment target;

  @UiThread
  public InfoStatisticsFragment_ViewBinding(InfoStatisticsFragment target, View source) {
    this.target = target;

    // Normal group, six lookups; the hot number container is bound under the id
    // normalHotNumberList.
    target.normalColdAnimal = Utils.findRequiredViewAsType(source, R.id.normalColdAnimal, "field 'normalColdAnimal'", LinearLayout.class);
    target.normalColdColor = Utils.findRequiredViewAsType(source, R.id.normalColdColor, "field 'normalColdColor'", LinearLayout.class);
    target.normalColdNumber = Utils.findRequiredViewAsType(source, R.id.normalColdNumber, "field 'normalColdNumber'", LinearLayout.class);
    target.normalHotAnimal = Utils.findRequiredViewAsType(source, R.id.normalHotAnimal, "field 'normalHotAnimal'", LinearLayout.class);
    target.normalHotColor = Utils.findRequiredViewAsType(source, R.id.normalHotColor, "field 'normalHotColor'", LinearLayout.class);
    target.normalHotNumberList = Utils.findRequiredViewAsType(source, R.id.normalHotNumberList, "field 'normalHotNumberList'", LinearLayout.class);
    // Special group, eight lookups, with a tail view for both the cold and the hot variant.
    target.specialColdAnimal = Utils.findRequiredViewAsType(source, R.id.specialColdAnimal, "field 'specialColdAnimal'", LinearLayout.class);
    target.specialColdColor = Utils.findRequiredViewAsType(source, R.id.specialColdColor, "field 'specialColdColor'", LinearLayout.class);
    target.specialColdNumber = Utils.findRequiredViewAsType(source, R.id.specialColdNumber, "field 'specialColdNumber'", LinearLayout.class);
    target.specialColdTail = Utils.findRequiredViewAsType(source, R.id.specialColdTail, "field 'specialColdTail'", LinearLayout.class);
    target.specialHotAnimal = Utils.findRequiredViewAsType(source, R.id.specialHotAnimal, "field 'specialHotAnimal'", LinearLayout.class);
    target.specialHotColor = Utils.findRequiredViewAsType(source, R.id.specialHotColor, "field 'specialHotColor'", LinearLayout.class);
    target.specialHotNumber = Utils.findRequiredViewAsType(source, R.id.specialHotNumber, "field 'specialHotNumber'", LinearLayout.class);
    target.specialHotTail = Utils.findRequiredViewAsType(source, R.id.specialHotTail, "field 'specialHotTail'", LinearLayout.class);
    // result_layout must be a ScrollView in the layout, or the typed lookup throws.
    target.result_layout = Utils.findRequiredViewAsType(source, R.id.result_layout, "field 'result_layout'", ScrollView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoStatisticsFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled, so the fragment keeps no view references after unbind.
    target.normalColdAnimal = null;
    target.normalColdColor = null;
    target.normalColdNumber = null;
    target.normalHotAnimal = null;
    target.normalHotColor = null;
    target.normalHotNumberList = null;
    target.specialColdAnimal = null;
    target.specialColdColor = null;
    target.specialColdNumber = null;
    target.specialColdTail = null;
    target.specialHotAnimal = null;
    target.specialHotColor = null;
    target.specialHotNumber = null;
    target.specialHotTail = null;
    target.result_layout = null;
    target.no_data = null;
  }
}
