// Stand-in for CityPicker's located city model (com.zaaach.citypicker.model): the city the app located.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
