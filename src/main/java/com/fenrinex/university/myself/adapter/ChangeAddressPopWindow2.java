/*
 * Shows a full-screen popup with three linked wheels for picking a province, a city and a district
 * from a JSON asset. The constructor loads assets/province.json, turns each RECORD entry into a
 * CityDataTo tree, fills the name lists and resolves the starting selection from the names passed
 * in. Change listeners on each wheel write the chosen names, indices and codes into shared fields;
 * turning a higher wheel rebuilds the lower wheels' adapters and resets them to their first entry.
 * The sure button passes those fields to the registered OnAddressCListener and dismisses the
 * popup.
 */
package com.fenrinex.university.myself.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenrinex.university.R;
import com.welrara.applibrary.domain.main.CityDataTo;
import com.welrara.applibrary.util.wheelview.OnWheelScrollListener;
import com.welrara.applibrary.util.wheelview.WheelView;
import com.welrara.applibrary.util.wheelview.adapter.AbstractWheelTextAdapter1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChangeAddressPopWindow2 extends PopupWindow implements View.OnClickListener {

    private View lyChangeAddress;
    private View lyChangeAddressChild;
    private TextView btnSure;
    private TextView btnCancel;
    private WheelView wvProvince;
    private WheelView wvCitys;
    private WheelView wvArea;


    //所有省json数据
    private JSONObject mJsonObj;
    //省级数据
    private List<CityDataTo> mProvinceDatas = new ArrayList<CityDataTo>();
    //市级数据
    private List<CityDataTo> mCitisDatasMap = new ArrayList<CityDataTo>();
    //县级数据
    private List<CityDataTo> mAreaDatasMap = new ArrayList<CityDataTo>();
    //省
    private ArrayList<String> arrProvinces = new ArrayList<String>();
    //市
    private ArrayList<String> arrCitys  = new ArrayList<String>();
    //区、县
    private ArrayList<String> arrAreas = new ArrayList<String>();
    /**
     * Each adapter is replaced whenever a higher wheel changes, so the scroll listeners always
     * read these fields rather than keeping a reference to the old adapter.
     */
    private AddressTextAdapter provinceAdapter;
    private AddressTextAdapter cityAdapter;
    private AddressTextAdapter areaAdapter;
    //选中的省、市、县
    private String strProvince = "湖北省";
    private String strCity = "武汉市";
    private String strArea = "新洲区";
    /**
     * The codes are kept as strings built with "" + getCode(), and an area code is the empty
     * string when the chosen city has no districts.
     */
    private String cityCode;
    private String areaCode;
    private String privinceCode;

    /**
     * These indices point into arrProvinces, arrCitys and arrAreas; after an init method they are
     * -1 only when the matching list is empty.
     */
    private int selectProvinceIndex = 0;
    private int selectCityIndex = 0;
    private int selectAreaIndex = 0;

    /**
     * These sizes go to every AddressTextAdapter, while setTextviewSize uses the same 14 and 12 as
     * literals.
     */
    private int maxsize = 14;
    private int minsize = 12;
    private Context context;

    /**
     * Arguments arrive as the three names followed by the province, city and area codes, in that
     * order.
     */
    public interface OnAddressCListener {
        void onClick(String province, String city, String area,String privinc,String citycode,String areacode);
    }


    private OnAddressCListener onAddressCListener;


    /**
     * JSONException comes from reading RECORD and each record's code, name and children keys,
     * which every entry must have.
     */
    public ChangeAddressPopWindow2(Context context, String province, String city, String area
    ) throws JSONException {
        super(context);
        this.context = context;
        // A null or empty argument keeps the default name, which is then looked up in the parsed
        // lists.
        if (province != null && province.length() > 0) {
            strProvince = province;
        }
        if (city != null && city.length() > 0) {
            strCity = city;
        }
        if (area != null && area.length() > 0) {
            strArea = area;
        }
        // initJsonData has to run before RECORD is read, because it is what sets mJsonObj.
        initJsonData();
        areaListJson = new ArrayList<>();
        JSONArray RECORDs = mJsonObj.getJSONArray("RECORD");

        for (int i = 0; i < RECORDs.length(); i++) {
            JSONObject record = RECORDs.getJSONObject(i);
            CityDataTo data = new CityDataTo();
            data.setCode(record.getString("code"));
            data.setName(record.getString("name"));
            // getString returns the children value as text, which Gson parses into the nested list
            // of cities, each of which can carry its own list of districts.
            data.setChildren(new Gson().<List<CityDataTo>>fromJson(record.getString("children"), new TypeToken<List<CityDataTo>>() {
            }.getType()));
            System.out.println(data);
            areaListJson.add(data);
        }

        View view = View.inflate(context, R.layout.edit_changeaddress_pop_layout, null);
        wvProvince = (WheelView) view.findViewById(R.id.wv_address_province);
        wvCitys = (WheelView) view.findViewById(R.id.wv_address_city);
        wvArea = (WheelView) view.findViewById(R.id.wv_address_area);

        lyChangeAddress = view.findViewById(R.id.ly_myinfo_changeaddress);
        lyChangeAddressChild = view.findViewById(R.id.ly_myinfo_changeaddress_child);
        btnSure = (TextView) view.findViewById(R.id.btn_myinfo_sure);
        btnCancel = (TextView) view.findViewById(R.id.btn_myinfo_cancel);
        this.setContentView(view);

        // Filling the whole screen with a translucent black background dims the page behind the
        // picker panel.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back while it is showing.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        // Clicks on the inner panel reach onClick, which returns early for it, so tapping the
        // panel itself never closes the popup.
        lyChangeAddressChild.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // The order matters: initDatas fills mProvinceDatas, initProvinces resolves
        // selectProvinceIndex, and initCitys and initAreas then depend on that index and on
        // selectCityIndex in turn.
        initDatas();
        initProvinces();
        // 初始默认选择
        initCitys(mProvinceDatas.get(selectProvinceIndex).getChildren());
        // The chosen province must have at least one city here, since selectCityIndex is used
        // directly as a list index.
        initAreas(mProvinceDatas.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren());




        privinceCode =  ""+mProvinceDatas.get(selectProvinceIndex).getCode();
        cityCode =  ""+mProvinceDatas.get(selectProvinceIndex).getChildren().get(selectCityIndex).getCode();
        // If the first city has null children, initAreas leaves arrAreas empty, indexOf gives -1,
        // and the area code falls back to "".
        areaCode =  selectAreaIndex < 0 ? "" : ""+areaListJson.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(selectAreaIndex).getCode();

        // Each adapter holds the very list object that initCitys and the other init methods clear
        // and refill, so it sees their current contents.
        provinceAdapter = new AddressTextAdapter(context,
                arrProvinces, selectProvinceIndex, maxsize, minsize);
        wvProvince.setVisibleItems(5);
        wvProvince.setViewAdapter(provinceAdapter);
        wvProvince.setCurrentItem(selectProvinceIndex);
        cityAdapter = new AddressTextAdapter(context,
                arrCitys, selectCityIndex, maxsize, minsize);
        wvCitys.setVisibleItems(5);
        wvCitys.setViewAdapter(cityAdapter);
        wvCitys.setCurrentItem(selectCityIndex);

        areaAdapter = new AddressTextAdapter(context,
                arrAreas, selectAreaIndex, maxsize, minsize);
        wvArea.setVisibleItems(5);
        wvArea.setViewAdapter(areaAdapter);
        wvArea.setCurrentItem(selectAreaIndex);

        //省监听事件
        //省 改变时触发
        wvProvince.addChangingListener((wheel, oldValue, newValue) -> {
            // The new province's first city and first district are taken as defaults, because the
            // lower wheels are about to be reset to position 0.
            strProvince = provinceAdapter.getItemText(wheel.getCurrentItem())
                    .toString();
            strCity = mProvinceDatas.get(newValue).getChildren().get(0).getName();//获取第一个市
            strArea = (mProvinceDatas.get(newValue).getChildren()).get(0).getChildren() != null ? (mProvinceDatas.get(newValue).getChildren()).get(0).getChildren().get(0).getName() : "";//获取第一个县
            setTextviewSize(strProvince, provinceAdapter);


            // strCity was just set to the new province's first city name, so initCitys resolves
            // selectCityIndex to 0 for it.
            selectProvinceIndex = newValue;
            initCitys(mProvinceDatas.get(newValue).getChildren());

            Log.i("222222", "newValue: 、" + newValue);
            cityAdapter = new AddressTextAdapter(context,
                    arrCitys, 0, maxsize, minsize);
            wvCitys.setVisibleItems(5);
            wvCitys.setViewAdapter(cityAdapter);
            wvCitys.setCurrentItem(0);


            // Passing "0" sets every row whose text is not literally "0" to the small size, so no
            // city row is enlarged until scrolling stops.
            setTextviewSize("0", cityAdapter);

            // Codes are read from areaListJson while names come from mProvinceDatas; initDatas
            // copies the same elements in the same order, so one index serves both.
            privinceCode = "" + areaListJson.get(newValue).getCode();
            //选中第一个


            selectCityIndex = 0;
            selectAreaIndex = 0;

            cityCode = "" + areaListJson.get(newValue).getChildren().get(selectCityIndex).getCode();
            // A city with null children gives an empty area code rather than an index into a
            // missing list.
            areaCode = areaListJson.get(newValue).getChildren().get(selectCityIndex).getChildren() == null ? "" : "" + areaListJson.get(newValue).getChildren().get(selectCityIndex).getChildren().get(selectAreaIndex).getCode();


            // strArea was set above to this city's first district, so initAreas resolves to 0, or
            // to -1 if the city has no districts.
            initAreas(mProvinceDatas.get(newValue).getChildren().get(0).getChildren());
            areaAdapter = new AddressTextAdapter(context,
                    arrAreas, 0, maxsize, minsize);
            wvArea.setVisibleItems(5);
            wvArea.setViewAdapter(areaAdapter);
            wvArea.setCurrentItem(0);
            selectAreaIndex = 0;
            Log.i("222222", "selectProvinceIndex" + selectProvinceIndex + "selectAreaIndex: " + selectAreaIndex + "selectAreaIndex" + selectAreaIndex);
            setTextviewSize("0", areaAdapter);
        });

        // After the wheel stops, the row whose text equals the current item is enlarged and every
        // other row shrinks.
        wvProvince.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // getItemText appends "" to the name and so returns a String, which makes this
                // cast hold.
                String currentText = (String) provinceAdapter
                        .getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, provinceAdapter);
            }
        });




// 城市 改变时触发
        wvCitys.addChangingListener((wheel, oldValue, newValue) -> {
            int pCurrent = selectProvinceIndex;
            strCity = cityAdapter.getItemText(wheel.getCurrentItem()).toString();
            // A city with null children clears strArea, so the callback never passes on a district
            // from the previous city.
            if (mProvinceDatas.get(pCurrent).getChildren().get(newValue).getChildren() != null) {
                strArea = mProvinceDatas.get(pCurrent).getChildren().get(newValue).getChildren().get(0).getName();//获取第一个县
            } else {
                strArea = "";
            }
            selectCityIndex = newValue;

            setTextviewSize(strCity, cityAdapter);
            // The province index comes from the shared field, which the province listener updated
            // before this wheel was reset.
            cityCode = "" + areaListJson.get(selectProvinceIndex).getChildren().get(newValue).getCode();
            //change area data by city select
            initAreas(areaListJson.get(selectProvinceIndex).getChildren().get(newValue).getChildren());
            selectAreaIndex = 0;//清空选择的 index
            // arrAreas is empty when the city's children are null or an empty list, and then the
            // area code is "".
            areaCode = arrAreas.isEmpty() ? "" : "" + areaListJson.get(selectProvinceIndex).getChildren().get(newValue).getChildren().get(selectAreaIndex).getCode();
            areaAdapter = new AddressTextAdapter(context,
                    arrAreas, 0, maxsize, minsize);
            wvArea.setVisibleItems(5);
            wvArea.setViewAdapter(areaAdapter);
            wvArea.setCurrentItem(0);
            selectAreaIndex = 0;
            // As on the province change, "0" leaves every district row at the small size until
            // scrolling ends.
            setTextviewSize("0", areaAdapter);
        });

        wvCitys.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) cityAdapter
                        .getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, cityAdapter);
            }
        });


// 城市-区、县 改变时触发
        wvArea.addChangingListener((wheel, oldValue, newValue) -> {
            strArea = areaAdapter.getItemText(wheel.getCurrentItem()).toString();
            // The district code is looked up under the current province and city indices stored by
            // the other two listeners.
            areaCode = "" + areaListJson.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(newValue).getCode();
            setTextviewSize(strArea, areaAdapter);
        });
        wvArea.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) areaAdapter
                        .getItemText(wheel.getCurrentItem());
                setTextviewSize(currentText, areaAdapter);

            }
        });
    }


    /**
     * Compares the given text with each view the adapter hands back and sets 14sp on a match and
     * 12sp otherwise; passing "武汉市", for example, enlarges only that row.
     */
    public void setTextviewSize(String curriteItemText, AddressTextAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(14);
            } else {
                textvew.setTextSize(12);
            }
        }
    }

    public void setAddresskListener(OnAddressCListener onAddressListener) {
        onAddressCListener = onAddressListener;
    }

    /**
     * The sure button reports the stored names and codes if a listener is set; the cancel button
     * and any other view just close; the inner panel returns without closing.
     */
    @Override
    public void onClick(View v) {
        if (v == btnSure) {
            if (onAddressCListener != null) {
                onAddressCListener.onClick(strProvince, strCity, strArea,privinceCode,cityCode,areaCode);
            }
        } else if (v == btnCancel) {

        } else if (v == lyChangeAddressChild) {
            return;
        } else {

        }
        dismiss();
    }

    public void setAddress(String province, String city, String area) {
    }



    /**
     * areaListJson is filled in the constructor and serves as the source tree for the codes;
     * mProvinceDatas holds the same province objects.
     */
    List<CityDataTo> areaListJson;


    /**
     * Each province is added to mProvinceDatas and each city to mCitisDatasMap. A city with null
     * children adds one placeholder with an empty name to mAreaDatasMap; otherwise each of its
     * districts is added.
     */
    private void initDatas() {
        for (int i = 0; i < areaListJson.size(); i++) {
            mProvinceDatas.add(areaListJson.get(i));
            for (int j = 0; j < areaListJson.get(i).getChildren().size(); j++) {
                mCitisDatasMap.add(areaListJson.get(i).getChildren().get(j));
                if (areaListJson.get(i).getChildren().get(j).getChildren() == null) {
                    CityDataTo cityDataTo = new CityDataTo();
                    cityDataTo.setName("");
                    mAreaDatasMap.add(cityDataTo);
                } else {
                    for (int k = 0; k < areaListJson.get(i).getChildren().get(j).getChildren().size(); k++) {
                        mAreaDatasMap.add(areaListJson.get(i).getChildren().get(j).getChildren().get(k));
                    }
                }
            }
        }
    }

    /**
     * arrProvinces is rebuilt from mProvinceDatas, and strProvince is then matched by exact name.
     */
    public void initProvinces() {
        arrProvinces.clear();
        for (int i = 0; i < mProvinceDatas.size(); i++) {
            String addressName = mProvinceDatas.get(i).getName();
            arrProvinces.add(addressName);
        }
        // When strProvince is not among the parsed province names, the first province is used.
        selectProvinceIndex = arrProvinces.indexOf(strProvince);
        // With an empty province list, selectProvinceIndex stays at -1 and strProvince is left
        // unchanged.
        if (selectProvinceIndex < 0 && !arrProvinces.isEmpty()) {
            selectProvinceIndex = 0;
            strProvince = arrProvinces.get(0);
        }
        Log.i("222222", "strProvince: 、" + strProvince + "selectProvinceIndex" + selectProvinceIndex);
    }

    /**
     * If the new list lacks strCity, for example when 武汉市 is not among the chosen province's
     * cities, index 0 is used and strCity becomes that first city.
     */
    public void initCitys(List<CityDataTo> data) {
        arrCitys.clear();
        for (int j = 0; j < data.size(); j++) {
            String cityName = data.get(j).getName();
            arrCitys.add(cityName);
        }
        selectCityIndex = arrCitys.indexOf(strCity);
        if (selectCityIndex < 0 && !arrCitys.isEmpty()) {
            selectCityIndex = 0;
            strCity = arrCitys.get(0);
        }
        Log.i("222222", "strCity: 、" + strCity + "selectCityIndex" + selectCityIndex);
    }


    /**
     * Null data leaves arrAreas empty, so selectAreaIndex becomes -1 and strArea keeps its
     * previous value.
     */
    public void initAreas(List<CityDataTo> data) {
        arrAreas.clear();
        if (data != null) {
            for (int k = 0; k < data.size(); k++) {
                String areaName = data.get(k).getName();
                arrAreas.add(areaName);
            }
        }
        selectAreaIndex = arrAreas.indexOf(strArea);
        if (selectAreaIndex < 0 && !arrAreas.isEmpty()) {
            selectAreaIndex = 0;
            strArea = arrAreas.get(0);
        }
        Log.i("arrAreas", "arrAreas: 、" + strCity + "selectAreaIndex" + selectAreaIndex);
    }


    /**
     * 解析省市区的Json数据
     */
    private void initJsonData() {
        // Reads the file through the class loader in 1024-byte chunks and decodes it as UTF-8 once
        // whole. On IOException or JSONException the stack trace is printed and mJsonObj keeps its
        // previous value.
        try {
            // The file is found as a class-loader resource at the path assets/province.json rather
            // than through AssetManager.
            InputStream is = context.getClass().getClassLoader().getResourceAsStream("assets/province.json");
            int len = -1;
            byte[] buf = new byte[1024];
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            while ((len = is.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            is.close();
            mJsonObj = new JSONObject(bos.toString("utf-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * A wheel adapter over a list of names that uses the item_birth_year layout; the list is held
     * by reference, so refilling it changes what the wheel shows.
     */
    private class AddressTextAdapter extends AbstractWheelTextAdapter1 {
        ArrayList<String> addressList;

        protected AddressTextAdapter(Context context, ArrayList<String> list, int currentItem,
                                     int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, currentItem, maxsize, minsize);
            this.addressList = list;
            // Each row's text is written into the view with id tempValue inside that layout.
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachView, ViewGroup parent) {

            View view = super.getItem(index, cachView, parent);
            return view;
        }

        @Override
        public int getItemsCount() {

            // The count is read from the list each time, so it follows whatever the last init
            // method put into it.
            return addressList.size();

        }

        @Override
        protected CharSequence getItemText(int index) {

            // Appending "" yields a String for callers that cast the result; a null name would
            // show as the text null.
            return addressList.get(index) + "";

        }

    }
}
