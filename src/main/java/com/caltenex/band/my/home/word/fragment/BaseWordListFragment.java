/*
 * Base for the word list fragments: it inflates the shared list layout through view binding and
 * packs a book id and a list type into the fragment's arguments.
 */
package com.caltenex.band.my.home.word.fragment;

import android.os.Bundle;

import com.caltenex.band.my.databinding.FragmentBaseWordListBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBFragment;

public abstract class BaseWordListFragment extends BaseVBFragment<FragmentBaseWordListBinding> {

    public static String bookIdKey = "word_detail_book_id";
    public static String learnStateKey = "word_list_learn_state";

    /**
     * Replaces any earlier arguments with a new Bundle and returns the same fragment for chaining.
     * The list type is stored under learnStateKey.
     */
    public static BaseWordListFragment putArguments(BaseWordListFragment fragment, int bookId, int listType) {

        Bundle bundle = new Bundle();
        bundle.putInt(bookIdKey, bookId);
        bundle.putInt(learnStateKey, listType);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected FragmentBaseWordListBinding inflateBinding() {
        return FragmentBaseWordListBinding.inflate(getLayoutInflater());
    }
}
