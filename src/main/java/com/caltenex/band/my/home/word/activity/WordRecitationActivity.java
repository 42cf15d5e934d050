/*
 * Word recitation screen that only inflates its layout through the view-binding base activity and
 * adds no behaviour of its own.
 */
package com.caltenex.band.my.home.word.activity;

import com.caltenex.band.my.databinding.ActivityWordRecitationBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

public class WordRecitationActivity extends BaseVBActivity<ActivityWordRecitationBinding> {
    @Override
    protected ActivityWordRecitationBinding inflateBinding() {
        return ActivityWordRecitationBinding.inflate(getLayoutInflater());
    }

}
