/*
 * Callback that hands a list of weight records to a screen for display.
 */
package app.weight;

import com.caltenex.band.my.model.db.Weight;

import java.util.List;

public interface WeightView {

    void showWeightList(List<Weight> weightList);
}
