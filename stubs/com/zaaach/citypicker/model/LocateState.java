// Stand-in for CityPicker's locate states (com.zaaach.citypicker.model).
package com.zaaach.citypicker.model;

public class LocateState {
    /** Locating succeeded. */
    public static final int SUCCESS = 132;
    /** Locating failed: the picker keeps no located city. */
    public static final int FAILURE = 321;
}
