// Stand-in for CityPicker's result listener (com.zaaach.citypicker.adapter), written here because no
// registry serves the library.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    /** A city was picked; position is its row in the picker (0 for the located city). */
    void onPick(int position, City data);

    /** The picker has no located city: the app should locate and call CityPicker.locateComplete. */
    void onLocate();

    /** The picker was closed without a pick. */
    void onCancel();
}
