/*
 * Feeds a list view with rows of Bluetooth devices, each showing the device name and address.
 * Selected beans get a blue row and others the normal colour. A tap on a row's container goes to
 * an optional callback that the owner registers with setOnAdpterOnItemClick.
 */
package bluetooth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cyvotra.hy.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseAdapter {
	/**
	 * The constructor copies the caller's beans in, so later changes to the caller's list don't
	 * show here.
	 */
	private List<DeviceBean> mDeviceList = new ArrayList<DeviceBean>();
	private LayoutInflater mLayoutInflater;
	private setAdpterOnItemClick myAdpterOnclick;
	private Context context;

	public DeviceListAdapter(Context con, List<DeviceBean> devs) {

		context = con;
		mDeviceList.addAll(devs);
		mLayoutInflater = LayoutInflater.from(context);
	}

	public static setAdpterOnItemClick getAdpterOnItemClick(
			DeviceListAdapter deviceListAdapter) {
		return deviceListAdapter.myAdpterOnclick;
	}

	public int getCount() {
		return mDeviceList.size();
	}

	public Object getItem(int i) {
		return mDeviceList.get(i);
	}

	public long getItemId(int i) {
		// DeviceBean doesn't override hashCode, so the id comes from the bean object's identity
		// hash.
		return mDeviceList.get(i).hashCode();
	}

	public View getView(final int i, View view, ViewGroup viewgroup) {
		// A fresh row is inflated on every call, and the passed-in recycled view is not reused.
		view = mLayoutInflater.inflate(R.layout.device_list_item, null);

		DeviceInfo in = new DeviceInfo(view);
		in.ID.setText(mDeviceList.get(i).device.getAddress());
		in.Name.setText(mDeviceList.get(i).device.getName());
		if (mDeviceList.get(i).sel) {
			in.LY.setBackgroundColor(context.getResources().getColor(
					R.color.blue));
		} else {
			in.LY.setBackgroundColor(context.getResources().getColor(
					R.color.ly_normal));
		}
		in.LY.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The callback is read at click time, so one registered after the rows were drawn
				// still gets the tap; with none registered the tap does nothing.
				if (getAdpterOnItemClick(DeviceListAdapter.this) != null) {
					// The callback receives the tapped view's id, the row position captured from
					// getView, and the view itself.
					getAdpterOnItemClick(DeviceListAdapter.this).onAdpterClick(
							v.getId(), i, v);
				}
			}
		});
		return view;
	}

	public void setOnAdpterOnItemClick(setAdpterOnItemClick adpterOnItemClick) {
		this.myAdpterOnclick = adpterOnItemClick;
	}

	public interface setAdpterOnItemClick {

		void onAdpterClick(int i, int position, View v);
	}
}
