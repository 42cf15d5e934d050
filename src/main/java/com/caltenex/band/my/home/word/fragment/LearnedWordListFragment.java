package com.caltenex.band.my.home.word.fragment;

/**
 * 已学习列表
 */

public class LearnedWordListFragment extends BaseWordListFragment {
}
