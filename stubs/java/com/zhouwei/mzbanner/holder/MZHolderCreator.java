package com.zhouwei.mzbanner.holder;

/** Stand-in for MZBanner (not served): makes a holder for each banner page. */
public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
