/*
 * Shows a full-screen popup with three linked wheels that pick a path through a three-level
 * PetCategoryList tree and report the chosen names and category keys. The constructor flattens the
 * tree, fills the three string lists, builds one AddressTextAdapter per wheel and registers
 * changing listeners. These listeners cascade downward: moving the first wheel rebuilds the second
 * and third, and moving the second rebuilds the third. Selection state lives in the select*Index,
 * str* and *Code fields, which the listeners keep in step and onClick reads when confirm is
 * tapped. The initial names decide which entries start selected, through indexOf lookups.
 */
package com.fenrinex.university.myself.seller;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenrinex.university.R;
import com.welrara.applibrary.domain.pet.PetCategoryList;
import com.welrara.applibrary.util.TimePickerDialog.adapters.AbstractWheelTextAdapter;
import com.welrara.applibrary.util.TimePickerDialog.wheel.OnWheelScrollListener;
import com.welrara.applibrary.util.TimePickerDialog.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AddressPopWindow extends PopupWindow implements View.OnClickListener {

	/**
	 * Top-level nodes copied from the input list by initDatas, in input order; listeners index
	 * into it by wheel position.
	 */
	private List<PetCategoryList> mProvinceDatas = new ArrayList<>();

	/**
	 * All second-level nodes of every top-level entry, appended in tree order by initDatas.
	 */
	private List<PetCategoryList> mCitisDatasMap = new ArrayList<>();

	/**
	 * Every third-level node in tree order, plus one blank-named placeholder for each second-level
	 * node whose children are null.
	 */
	private List<PetCategoryList> mAreaDatasMap = new ArrayList<>();

	/**
	 * Names shown by the three wheels; each adapter wraps one of these same list objects, and
	 * initCitys and initAreas clear and refill them in place.
	 */
	private ArrayList<String> arrProvinces = new ArrayList<>();
	private ArrayList<String> arrCitys = new ArrayList<>();
	private ArrayList<String> arrAreas = new ArrayList<>();

	/**
	 * Wheel positions of the current selection, set by indexOf lookups of the remembered names and
	 * reset to 0 when a higher level changes.
	 */
	private int selectProvinceIndex = 0;
	private int selectCityIndex = 0;
	private int selectAreaIndex = 0;

	private AddressTextAdapter provinceAdapter;
	private AddressTextAdapter cityAdapter;
	private AddressTextAdapter areaAdapter;

	/**
	 * Names of the selected entry at each level; these defaults apply when the constructor gets
	 * null or empty names, and confirm reports whatever they hold.
	 */
	private String strProvince = "狗狗";
	private String strCity = "小型犬";
	private String strArea = "博美";

	private int maxsize = 14;
	private int minsize = 12;

	private Context context;

	private WheelView wvProvince,wvCitys,wvArea;
	private TextView btnSure;
	private TextView btnCancel;

	private View lyChangeAddress;
	private View lyChangeAddressChild;

	/**
	 * Receives the selection on confirm; when null, confirm only dismisses.
	 */
	private OnAddressCListener onAddressCListener;

	private int provinceId;
	private int cityId;
	private int areaId;
	/**
	 * Category keys reported with the names; listeners reset lower keys to the first child's key
	 * whenever a higher level changes.
	 */
	private String privinceCode,cityCode,areaCode;

	/**
	 * The tree must contain a top-level entry with the given or default first name, holding a
	 * child with the second name that has a child with the third name, since the constructor
	 * indexes into them directly.
	 */
	public AddressPopWindow(Context context, List<PetCategoryList> areaListJson,String strProvince,String strCity,String strArea) {

		super(context);
		this.context = context;

		// Stored first because initDatas and the key lookups below read it.
		this.areaListJson = areaListJson;

		View view = View.inflate(context, R.layout.category_pop_layout, null);
		wvProvince = (WheelView) view.findViewById(R.id.year);
		wvCitys = (WheelView) view.findViewById(R.id.month);
		wvArea = (WheelView) view.findViewById(R.id.day);
		btnSure = (TextView) view.findViewById(R.id.confirm);
		btnCancel = (TextView) view.findViewById(R.id.cancel);

		// Null or empty arguments keep the default names, so the indexOf lookups still have a name
		// to match.
		if(strProvince !=null && strProvince.length()>0){
			this.strProvince = strProvince;
		}

		if(strCity !=null && strCity.length()>0){
			this.strCity = strCity;
		}

		if(strArea !=null && strArea.length()>0){
			this.strArea = strArea;
		}

		//设置弹出窗体的View
		this.setContentView(view);
		//设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		//设置弹出窗体可点击
		this.setFocusable(true);
		//实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x8f000000);
		//设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		btnSure.setOnClickListener(this);
		btnCancel.setOnClickListener(this);

		// Order matters: initDatas fills mProvinceDatas, initProvinces resolves
		// selectProvinceIndex, which picks the children list for initCitys, and initCitys sets
		// selectCityIndex, which picks the list for initAreas.
		initDatas();

		initProvinces();

		initCitys(mProvinceDatas.get(selectProvinceIndex).getChildren());

		initAreas(mProvinceDatas.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren());

		provinceAdapter = new AddressTextAdapter(context, arrProvinces, selectProvinceIndex, maxsize, minsize);
		wvProvince.setVisibleItems(5);
		wvProvince.setViewAdapter(provinceAdapter);

		// mProvinceDatas and areaListJson hold the same top-level nodes in the same order, so
		// either can be indexed with selectProvinceIndex.
		privinceCode = mProvinceDatas.get(selectProvinceIndex).getCommodityCategoryKey();
		cityCode = areaListJson.get(selectProvinceIndex).getChildren().get(selectCityIndex).getCommodityCategoryKey();
		areaCode = areaListJson.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(selectAreaIndex).getCommodityCategoryKey();

		cityAdapter = new AddressTextAdapter(context, arrCitys, selectCityIndex, maxsize, minsize);
		wvCitys.setVisibleItems(5);
		wvCitys.setViewAdapter(cityAdapter);

		wvProvince.setCurrentItem(selectProvinceIndex);
		wvCitys.setCurrentItem(selectCityIndex);
		wvArea.setCurrentItem(selectAreaIndex);
		areaAdapter = new AddressTextAdapter(context, arrAreas, selectAreaIndex, maxsize, minsize);
		wvArea.setVisibleItems(5);
		wvArea.setViewAdapter(areaAdapter);

		// Moving the top wheel resets both lower levels: going from entry 0 to entry 2 sets
		// selectProvinceIndex to 2, refills arrCitys from entry 2's children, selects city 0 and
		// its area 0, and updates names and keys together. Each top-level entry needs a first
		// child with a non-null child list.
		wvProvince.addChangingListener((wheel, oldValue, newValue) -> {
			String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
			this.strProvince = currentText;
			// Names are switched to the first children before initCitys and initAreas run, so
			// their indexOf lookups match the new first entries.
			this.strCity = mProvinceDatas.get(newValue).getChildren().get(0).getName();
			this.strArea = mProvinceDatas.get(newValue).getChildren().get(0).getChildren().get(0).getName();
			setTextviewSize(currentText, provinceAdapter);
			selectProvinceIndex = newValue;

			initCitys(mProvinceDatas.get(newValue).getChildren());
			// A fresh adapter at position 0 makes the wheel show the refilled list.
			cityAdapter = new AddressTextAdapter(context, arrCitys, 0, maxsize, minsize);
			wvCitys.setVisibleItems(5);
			wvCitys.setViewAdapter(cityAdapter);
			wvCitys.setCurrentItem(0);
			selectCityIndex = 0;
			setTextviewSize(strCity, cityAdapter);

			privinceCode = areaListJson.get(newValue).getCommodityCategoryKey();
			cityCode = areaListJson.get(newValue).getChildren().get(0).getCommodityCategoryKey();
			areaCode = areaListJson.get(selectProvinceIndex).getChildren().get(0).getChildren().get(0).getCommodityCategoryKey();

			initAreas(mProvinceDatas.get(newValue).getChildren().get(0).getChildren());
			areaAdapter = new AddressTextAdapter(context, arrAreas, 0, maxsize, minsize);
			wvArea.setVisibleItems(5);
			wvArea.setViewAdapter(areaAdapter);
			wvArea.setCurrentItem(0);
			selectAreaIndex =0 ;
			setTextviewSize(strArea, areaAdapter);
		});

		// Recolors items once scrolling stops, against the position the wheel settled on.
		wvProvince.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) provinceAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, provinceAdapter);
			}
		});

		// Moving the middle wheel keeps the top selection and resets the third level to its first
		// entry; a second-level node with null children gives an empty area name and key and an
		// empty third wheel.
		wvCitys.addChangingListener((wheel, oldValue, newValue) -> {
			String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
			this.strCity = currentText;
			if(mProvinceDatas.get(selectProvinceIndex).getChildren().get(newValue).getChildren()!=null){
				this.strArea = mProvinceDatas.get(selectProvinceIndex).getChildren().get(newValue).getChildren().get(0).getName();
			}else{
				this.strArea ="";
			}
			selectCityIndex = newValue;
			setTextviewSize(currentText, cityAdapter);

			cityCode = areaListJson.get(selectProvinceIndex).getChildren().get(newValue).getCommodityCategoryKey();
			List<PetCategoryList> areaChildren = areaListJson.get(selectProvinceIndex).getChildren().get(newValue).getChildren();
			areaCode = areaChildren != null ? areaChildren.get(0).getCommodityCategoryKey() : "";

			// initAreas accepts null and leaves arrAreas empty.
			initAreas(areaListJson.get(selectProvinceIndex).getChildren().get(newValue).getChildren());
			areaAdapter = new AddressTextAdapter(context, arrAreas, 0, maxsize, minsize);
			wvArea.setVisibleItems(5);
			wvArea.setViewAdapter(areaAdapter);
			wvArea.setCurrentItem(0);
			selectAreaIndex =0 ;
			setTextviewSize(strArea, areaAdapter);
		});

		wvCitys.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) cityAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, cityAdapter);
			}
		});

		// Only the third-level name and key change; the upper selection is left as is.
		wvArea.addChangingListener((wheel, oldValue, newValue) -> {
			String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
			this.strArea = currentText;
			areaCode = areaListJson.get(selectProvinceIndex).getChildren().get(selectCityIndex).getChildren().get(newValue).getCommodityCategoryKey();
			setTextviewSize(currentText, areaAdapter);
		});

		wvArea.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}

			@Override
			public void onScrollingFinished(WheelView wheel) {
				String currentText = (String) areaAdapter.getItemText(wheel.getCurrentItem());
				setTextviewSize(currentText, areaAdapter);
			}
		});

		// Reapplies the resolved positions now that the listeners are attached.
		wvProvince.setCurrentItem(selectProvinceIndex);
		wvCitys.setCurrentItem(selectCityIndex);
		wvArea.setCurrentItem(selectAreaIndex);



	}

	/** 
	* 设置地址信息
	* @param strProvince
	* @param strCity
	* @param strArea
	*/
	public void setAddress(String strProvince,String strCity,String strArea){
		// Only the remembered names change; wheels, indexes and keys stay put, so a later call
		// alters what confirm reports but not what is shown.
		if(strProvince !=null && strProvince.length()>0){
			this.strProvince = strProvince;
		}

		if(strCity !=null && strCity.length()>0){
			this.strCity = strCity;
		}

		if(strArea !=null && strArea.length()>0){
			this.strArea = strArea;
		}
	}

	/**
	 * Colors each text view the adapter holds: views whose text equals the given name get
	 * app_color, all others gray_9, so duplicate names are all highlighted.
	 */
	public void setTextviewSize(String curriteItemText, AbstractWheelTextAdapter adapter) {
		//设置被选中的项的显示颜色
		ArrayList<View> arrayList = adapter.getTestViews();
		int size = arrayList.size();
		TextView textvew;
		for (int i = 0; i < size; i++) {
			textvew = (TextView) arrayList.get(i);
			if (curriteItemText.equals(textvew.getText().toString())) {
				textvew.setTextColor(context.getResources().getColor(R.color.app_color));
			} else {
				textvew.setTextColor(context.getResources().getColor(R.color.gray_9));
			}
		}
	}
	/**
	 * Wheel adapter over a list of strings that inflates item_birth_year and writes each string
	 * into its tempValue view.
	 */
	private class AddressTextAdapter extends AbstractWheelTextAdapter {

		ArrayList<String> list;

		protected AddressTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
			super(context, R.layout.item_birth_year, 0, currentItem);
			this.list = list;
			setItemTextResource(R.id.tempValue);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			View view = super.getItem(index, cachedView, parent);
			return view;
		}

		@Override
		public int getItemsCount() {
			return list.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Concatenating with "" turns a null entry into the text "null" instead of throwing.
			return list.get(index) + "";
		}

	}

	/**
	 * 设置分类选取监听接口
	 */
	public void setAddresskListener(OnAddressCListener btnCancelClick) {
		this.onAddressCListener = btnCancelClick;
	}

	@Override
	public void onClick(View v) {
		// Both buttons dismiss the popup; only confirm reports the selection, and only when a
		// listener is set.
		if (v == btnSure) {
			if(onAddressCListener !=null){
				onAddressCListener.onClick(strProvince, strCity, strArea,privinceCode,cityCode,areaCode);
			}

		} else if (v == btnCancel) {

		}
		dismiss();
	}

	private void initDatas() {

		// Walks the tree depth-first; each top-level node needs a non-null children list, while a
		// null second-level children list gets a placeholder.
		for (int i=0;i<areaListJson.size();i++){
			mProvinceDatas.add(areaListJson.get(i));
			for(int j=0;j<areaListJson.get(i).getChildren().size();j++){
				mCitisDatasMap.add(areaListJson.get(i).getChildren().get(j));
				if (areaListJson.get(i).getChildren().get(j).getChildren() == null){
					PetCategoryList categoryList = new PetCategoryList();
					categoryList.setName("");
					mAreaDatasMap.add(categoryList);
				} else {
					for (int k=0;k<areaListJson.get(i).getChildren().get(j).getChildren().size();k++){
						mAreaDatasMap.add(areaListJson.get(i).getChildren().get(j).getChildren().get(k));
					}
				}
			}
		}
	}

	/**
	 * 加载一级分类
	 */
	public void initProvinces() {
		// Rebuilds the top-level names and selects the one equal to strProvince; with duplicate
		// names the first match wins.
		arrProvinces.clear();
		for(int i=0;i<mProvinceDatas.size();i++){
			arrProvinces.add(mProvinceDatas.get(i).getName());
		}
		selectProvinceIndex = arrProvinces.indexOf(strProvince);
	}

	List<PetCategoryList> cityList;
	/**
	 * 加载二级分类
	 */
	public void initCitys(List<PetCategoryList> list) {
		// Rebuilds the second-level names from the given list and selects the entry matching
		// strCity.
		arrCitys.clear();
		for(int i=0;i< list.size();i++){
			arrCitys.add(list.get(i).getName());
		}
		selectCityIndex  = arrCitys.indexOf(strCity);
	}

	List<PetCategoryList> areaListJson;
	/**
	 * 加载三级分类
	 */
	public void initAreas(List<PetCategoryList> list) {
		arrAreas.clear();
		// A null list yields an empty third wheel.
		if(list != null){
			for(int i=0;i< list.size();i++){
				arrAreas.add(list.get(i).getName());
			}
		}

		selectAreaIndex = arrAreas.indexOf(strArea);

	}

	/**
	 * Callback receiving the three names, then the three keys, both in top-to-bottom level order.
	 */
	public interface OnAddressCListener {
		void onClick(String provinceName, String cityName, String areaName, String provinceCode , String cityCode , String areaCode);
	}



}
