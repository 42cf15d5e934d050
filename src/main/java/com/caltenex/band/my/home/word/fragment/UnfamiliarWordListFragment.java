package com.caltenex.band.my.home.word.fragment;

/**
 * 不熟悉词汇
 */

public class UnfamiliarWordListFragment extends BaseWordListFragment {
}
