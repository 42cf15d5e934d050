package com.caltenex.band.my.home.word.fragment;

/**
 * 总词汇列表
 */

public class TotalWordListFragment extends BaseWordListFragment {
}
