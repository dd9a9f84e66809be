/*
 * Holds one screen's views: a RelativeLayout root, an AdView, a FloatingActionButton, a
 * RecyclerView and a TextView, each set once and final.
 */
package app.views;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainViewHolder {

  public final RelativeLayout root;

  public final AdView adView;

  public final FloatingActionButton addButton;

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  /**
   * Takes views that already exist and stores them as given, with no lookup or null check.
   */
  public MainViewHolder(RelativeLayout relativeLayout, AdView adView, FloatingActionButton addButton, RecyclerView recyclerView, TextView emptyView) {
    this.root = relativeLayout;
    this.adView = adView;
    this.addButton = addButton;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }
}
