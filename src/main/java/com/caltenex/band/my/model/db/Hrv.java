package com.caltenex.band.my.model.db;

/**
 * A heart-rate-variability record; only named as a type by app.hrv.HrvView.
 */
public class Hrv {
}
