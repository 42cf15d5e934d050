package com.caltenex.band.my.model.db;

/**
 * A weight record; only named as a type by app.weight.WeightView.
 */
public class Weight {
}
