package com.renberex.app;

/**
 * Binding variable ids, as the data-binding compiler writes them. The values are the ones of
 * DataBinderMapperImpl's InnerBrLookup; the bindings use them as literals (e.g. 6 for itemData).
 */
public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int click = 2;

  public static final int descText = 3;

  public static final int downFinish = 4;

  public static final int downStatusResId = 5;

  public static final int itemData = 6;

  public static final int selected = 7;

  public static final int showFileNameStr = 8;

  public static final int showProgress = 9;

  public static final int showProgressStr = 10;

  public static final int showStatusStr = 11;

  public static final int unRead = 12;

  public static final int vm = 13;

  public static final int vmApp = 14;
}
