/*
 * Lists the logged-in user's activities and lets them be deleted in an edit mode toggled by the
 * title-bar button. getData requests the list, or sends the user to login, and the replies come
 * back to mHandler as messages. Code 100 fills the adapter and code 200 removes the selected rows.
 * onCreate must run initLayout before inite and inite before getData, because the list view and
 * the adapter must exist before a reply arrives.
 */
package com.evnedor.huoliyongzhou.activity.active;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.evnedor.huoliyongzhou.R;
import com.evnedor.huoliyongzhou.activity.news.NewsWebView;
import com.evnedor.huoliyongzhou.base.API;
import com.evnedor.huoliyongzhou.base.ActiveAPI;
import com.evnedor.huoliyongzhou.base.BaseActivity;
import com.evnedor.huoliyongzhou.db.active.ActiveModel;
import com.evnedor.huoliyongzhou.db.news.UserInfoModel;
import com.evnedor.huoliyongzhou.service.ActiveHttpService;
import com.evnedor.huoliyongzhou.setting.LoginActivity;
import com.evnedor.huoliyongzhou.util.Assistant;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的活动
 * @Type MyActivity 
 */
public class MyActivity extends BaseActivity{
	private List<ActiveModel> models;
	private ListView mListView;
	private Button btn;
	private boolean isEdit = false;//标识是否属于编辑状态
	private ActiveAdapter adapter;//适配器
	private UserInfoModel user;//用户实体类，判断是否登录
	
	Handler mHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 404:
				Toast.makeText(getApplicationContext(), (String)msg.obj, 0).show();
				break;
			case 100://我的活动列表
				// The list arrives wrapped as the first element of the "list" parcelable array. An
				// empty or null result leaves the rows already shown unchanged.
				models = (List<ActiveModel>) msg.getData().getParcelableArrayList("list").get(0);
				if(models!=null&&models.size()>0){
					adapter.setList(models);//把数据源传入适配器，
					adapter.notifyDataSetChanged();
				}
				break;
			case 200://删除我的活动
				Toast.makeText(getApplicationContext(), "删除成功!", 0).show();
				// adapter.delList holds the rows picked in edit mode. They are removed from models
				// and cleared, and then the screen returns to normal mode.
				models.removeAll(adapter.delList);//从数据源中删除数据
				adapter.delList.clear();//清空选中的数据源
				adapter.setList(models);
				isEdit = false;//置为false
				adapter.setIsMyActivity(isEdit);//点击删除状态在变为可点击状态
				adapter.notifyDataSetChanged();//通知适配器，更新界面
				btn.setText("编辑");//删除完成后，直接把删除变为编辑
				break;
			}
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_active);
		initeTitle();
		setTitle("我的活动");
		initLayout();
		inite();
		getData();
	}
	@Override
	public void onResume() {
		super.onResume();
		// The assignment inside the condition caches the user. The list reloads only on the first
		// resume after a login, so a user already present at onCreate does not trigger a second
		// load.
		if(user==null&&(user = Assistant.getUserInfoByOrm(getApplicationContext()))!=null){//登录后返回时加载
			getData();
		}
	}
	private void inite(){
		user = Assistant.getUserInfoByOrm(getApplicationContext());
		models = new ArrayList<ActiveModel>();
    	adapter = new ActiveAdapter(this,models);
    	mListView.setAdapter(adapter);
	}
	private void initLayout(){
    	btn = (Button)findViewById(R.id.title_bar_right_text);
    	btn.setText("编辑");
    	btn.setVisibility(View.VISIBLE);
    	mListView = (ListView)findViewById(R.id.xlvActive);
    	btn.setOnClickListener(this);
    	
    	mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				try{
					// Only type "0" opens a page. Other types only toast their content, and if
					// reading any field throws, a fixed fallback page opens instead.
					if(models.get(position).getActiveType().toString().trim().equals("0")){
					//初始化网址、标题、类型
					String strConvenienceName=models.get(position).getActiveName().toString();
					String strConvenienceUrl=models.get(position).getActiveUrl().toString();
					String strLogoUrl=models.get(position).getActiveLogo().toString();
					String status = models.get(position).getActiveStatus();
					Intent intent = new Intent(getApplicationContext(), NewsWebView.class);
					intent.putExtra("PageUrl", strConvenienceUrl);
					intent.putExtra("LogoUrl", strLogoUrl);
					intent.putExtra("Title", strConvenienceName);
					intent.putExtra("Type", " ");
					intent.putExtra("Status", status);
					startActivity(intent);
					}else{
						Toast.makeText(getApplicationContext(), models.get(position).getActiveContent().toString(), 0).show();	
					}
				}catch(Exception ex){
					Intent intent = new Intent(getApplicationContext(),NewsWebView.class);
    	    		intent.putExtra("PageUrl", "http://www.baidu.com");
    	    		intent.putExtra("LogoUrl", "http://www.baidu.com/img/bd_logo1.png");
    	    		intent.putExtra("Title", "活动");
    	    		intent.putExtra("Type", " ");
    	    		startActivity(intent);
				}
				
			}
    	});
	}
	private void getData(){
		if(user==null){
			startActivity(new Intent(getApplicationContext(),LoginActivity.class));
			Toast.makeText(getApplicationContext(), "请先登录!", 0).show();
		}else{
			String url = "http://portal.example/interface/ActiveAPI.ashx?action=MyActiveList&UserGuid="+user.getUserGUID();
			requestData(getApplicationContext(), url, new Messenger(mHandler), API.GET_ACTIVE_LIST, "com.evnedor.chenzhou.GET_ACTIVE_LIST_MESSENGER.message", ActiveHttpService.class);
		}
	}
	private void delData(){
		String ids = "";
		// The selected IDs are joined with commas and no trailing comma, so IDs 3, 7 and 9 become
		// "3,7,9".
		for (int i = 0; i < adapter.delList.size(); i++) {
			ActiveModel ac = adapter.delList.get(i);
			if(i==adapter.delList.size()-1){
				ids = ids+ac.getID();
			}else{
				ids = ids+ac.getID()+",";
			}
		}
		String url = "http://portal.example/interface/ActiveAPI.ashx?action=DeleteMTM&UserGuid="+user.getUserGUID()+"&ActiveID="+ids;
		requestData(getApplicationContext(), url, new Messenger(mHandler), ActiveAPI.DEL_MYACTIVITY, "com.evnedor.huoliyongzhou.DEL_MYACTIVITY.message", ActiveHttpService.class);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if(R.id.title_bar_right_text==v.getId()){
			// The first press enters edit mode and relabels the button as delete. A later press
			// sends the delete only if something is selected, and code 200 in mHandler restores
			// the label.
			if(!isEdit){//非编辑状态点击
				isEdit = isEdit==false?true:false;//更改状态，其实点击一次就置为true
				btn.setText("删除");//设置btn的text
				adapter.setIsMyActivity(isEdit);//把当前状态设置到适配器中
				adapter.notifyDataSetChanged();//通知适配器，更新界面
			}else{
				if(adapter.delList.size()>0){
					delData();
				}else{
					Toast.makeText(getApplicationContext(), "请选中要删除的活动!", 0).show();
				}
				
			}
		}
	}
	

}
