/*
 * Activity whose whole body is the inflated start-assessment layout; BaseVBActivity.onCreate calls
 * inflateBinding and sets its root as the content view.
 */
package com.dravelio.classes.psychological;

import com.dravelio.classes.databinding.ActivityStartPsychologicalAssessmentBinding;
import com.dravelio.dafit.module.common.baseui.BaseVBActivity;

public class StartPsychologicalAssessmentActivity extends BaseVBActivity<ActivityStartPsychologicalAssessmentBinding> {
    @Override
    protected ActivityStartPsychologicalAssessmentBinding inflateBinding() {
        return ActivityStartPsychologicalAssessmentBinding.inflate(getLayoutInflater());
    }
}
