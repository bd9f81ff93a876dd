/*
 * Shows an introduction screen for one college, chosen by an integer extra, and fills a title, a
 * summary, a list of majors and a list of staff cards from hard-coded data. onCreate binds the
 * views and reads the extra in init. showinfo then dispatches to one per-college method, which
 * sets the texts and calls getzhuanye and getshizi; only after that does addlistener wire the
 * buttons. Tapping a major or the "more" icon opens XueyuaninfoActivity with a type flag (1 for a
 * major, 0 for the college) and a title string. The locate icon passes the shown title to a map
 * app through an intent URI.
 */
package com.seltato.entrance.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.seltato.entrance.Jutil.MyToast;
import com.seltato.entrance.R;
import com.seltato.entrance.ui.adapter.Shiziadapter;
import com.seltato.entrance.ui.myview.MyListView;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学院介绍
 */
public class XueyuanActivity extends Activity {
    private LinearLayout ll_xueyuan_back;
    private TextView tv_xueyuan_infotitle,tv_xueyuan_info;
    private ImageView iv_xueyuan_more,iv_xueyuan_dingwei;
    private MyListView lv_xueyuan_zhuanye,lv_xueyuan_shizi;
    /**
     * Staff rows of the college being shown; each per-college method replaces it with a fresh
     * ArrayList before adding cards, so rows never pile up across calls.
     */
    private List<Map<String, Object>> list;
    /**
     * College index read from the launching intent; only 0 to 5 select content in showinfo.
     */
    int xueyuan;

    /**
     * The order matters here. requestWindowFeature must come before setContentView, because
     * Android rejects window feature requests once content has been set. init must run before
     * showinfo, because the per-college methods write into the views that init looks up.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_xueyuan);

        init();
        showinfo();

        addlistener();
    }

    private void init() {
        ll_xueyuan_back = (LinearLayout) findViewById(R.id.ll_xueyuan_back);
        tv_xueyuan_infotitle = (TextView) findViewById(R.id.tv_xueyuan_infotitle);
        tv_xueyuan_info = (TextView) findViewById(R.id.tv_xueyuan_info);
        iv_xueyuan_more = (ImageView) findViewById(R.id.iv_xueyuan_more);
        lv_xueyuan_zhuanye = (MyListView) findViewById(R.id.lv_xueyuan_zhuanye);
        lv_xueyuan_shizi = (MyListView) findViewById(R.id.lv_xueyuan_shizi);
        iv_xueyuan_dingwei = (ImageView) findViewById(R.id.iv_xueyuan_dingwei);

        // A missing "xueyuan" extra defaults to 0, so the screen then falls through to the first
        // college (case 0).
        xueyuan = getIntent().getIntExtra("xueyuan",0);
    }

    //展示相应的学院信息
    private void showinfo(){
        // An index outside 0 to 5 matches no case, so no text is set and neither list gets an
        // adapter; addlistener still attaches the click handlers afterwards.
        switch (xueyuan){
            case 0:
                getjingguaninfo();
                break;
            case 1:
                getjiyuninfo();
                break;
            case 2:
                getxinkonginfo();
                break;
            case 3:
                getyichuaninfo();
                break;
            case 4:
                getnengshuiinfo();
                break;
            case 5:
                getshenggonginfo();
                break;
        }
    }

    //经济管理学院介绍
    private void getjingguaninfo() {
        // Every per-college method follows the same sequence: set the title, set the summary,
        // build the majors list, then build and bind the staff rows.
        tv_xueyuan_infotitle.setText("经济与管理学院");
        tv_xueyuan_info.setText("经济与管理学院是沈阳工学院重要教学单位，随着学校的发展，经济与管理学院秉承" +
                "“经以济世，管以理国”学科理想，深入践行“应用为本，学以致用” 办学理念，弘扬“立高标、一丝" +
                "不苟、事事认真，为集体、无私奉献、争创一流”的院风精神，现已逐步发展成为经济管理类学科齐全的分院，" +
                "现开设市场营销、工商管理、会计学、金融学、国际经济与贸易、人力资源管理、物流管理、酒店管理、" +
                "农林经济管理、农村区域发展十大本科专业及市场营销-网络营销方向...");
        // Array order is both the row order on screen and the index used later by the row click
        // handler.
        getzhuanye(
                new String[]{
                        "工商管理专业",
                        "会计学专业",
                        "金融学专业",
                        "国际经济与贸易专业",
                        "市场营销专业",
                        "物流管理专业",
                        "酒店管理专业",
                        "人力资源管理专业",
                        "农林经济管理专业",
                        "网络营销方向专业",
                });
        // Each map is one staff card. Its keys are touxiang (a drawable resource id as an
        // Integer), name, zhicheng and fangxiang, and the list is handed whole to Shiziadapter.
        list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.wuyunyong);
        map.put("name","陈明远");
        map.put("zhicheng","教授、博士");
        map.put("fangxiang","主讲方向：农村金融、农村社会保障等");
        list.add(map);
        // A new HashMap is needed for each card. Reusing the same map would put one object into
        // the list several times, and every row would carry the last card's values.
        map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.linzehong);
        map.put("name","孙启文");
        map.put("zhicheng","副教授");
        map.put("fangxiang","主讲方向：模型设计与应用等");
        list.add(map);
        map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.daixiaodan);
        map.put("name","郑雅琪");
        map.put("zhicheng","硕士、讲师");
        map.put("fangxiang","主讲方向：旅游学、餐厅运营与管理等");
        list.add(map);

        // Binding happens once per screen, after all cards are added, so the adapter receives the
        // complete list.
        getshizi(list);

    }

    //机械与运载学院介绍
    private void getjiyuninfo() {
        tv_xueyuan_infotitle.setText("机械与运载学院");
        tv_xueyuan_info.setText("机械与运载学院是沈阳工学院办学历史最悠久、师资力量最强、教学设备"
                +"最完善、办学特色最突出、教科研成果最显著的学院之一。机械与运载学院经过多年的建设与"
                +"发展，学院在师资队伍建设、专业建设、课程建设、实践平台建设及创新创业活动建设等多方面，"
                +"取得了一系列的可喜成绩。目前，学院拥有省级专业带头人、省级优秀教师、省级班主任导师、"
                +"省级青年教师教学能手为引领的省级优秀教学团队3个；拥有省级示范专业4个，省级综合改革试"
                +"点专业1个，...");
        getzhuanye(
                new String[]{
                        "机械电子工程专业",
                        "机械设计制造及其自动化专业",
                        "材料成型及控制工程专业",
                        "车辆工程专业",
                        "交通运输专业",
                        "汽车服务工程专业",
                        "工业设计专业",
                        "",
                });
        list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.lizengrong);
        map.put("name","钱立新");
        map.put("zhicheng","博士、讲师");
        map.put("fangxiang","主讲方向：接方法及工艺、压力焊等");
        list.add(map);
        map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.zhaohaibo);
        map.put("name","冯建平");
        map.put("zhicheng","教授");
        map.put("fangxiang","主讲方向：汽车构造、汽车工程概论等");
        list.add(map);
        map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.chuiyonggang);
        map.put("name","邓思源");
        map.put("zhicheng","副教授");
        map.put("fangxiang","主讲方向：现代汽车文化，汽车驾驶技术等");
        list.add(map);

        getshizi(list);
    }

    //信息与控制学院介绍
    private void getxinkonginfo() {
        tv_xueyuan_infotitle.setText("信息与控制学院");
        tv_xueyuan_info.setText("信息与控制学院目前设有计算机类、电子信息类、电气与自动化类三大" +
                "专业群，内含计算机科学与技术、软件工程、物联网工程、电子信息工程、通信工程、自动化、电气工程及其" +
                "自动化、轨道交通信号与控制、建筑电气与智能化等9个本科专业，在校生规模2500余人。" +
                "其中，电子信息工程专业是国家级综合试点专业。信息与控制学院现有教职工61人，" +
                "其中专职专业教师49人。教师队伍中，教授6人，副教授和高级工程师16人，90%以上的教师具有硕士学位，" +
                "其中...");
        getzhuanye(
                new String[]{
                        "计算机科学与技术专业",
                        "软件工程专业",
                        "物联网工程专业",
                        "电子信息工程专业",
                        "通信工程专业",
                        "自动化专业",
                        "电气工程及其自动化专业",
                        "轨道交通信号与控制专业",
                        "",
                });
        // Unlike the other branches, this one adds a single card, so the staff list shows one
        // entry.
        list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.yangyue);
        map.put("name","许佳");
        map.put("zhicheng","博士、讲师");
        map.put("fangxiang","主讲方向：数据库、WEB程序设计等");
        list.add(map);
        getshizi(list);
    }

    //艺术与传媒学院介绍
    private void getyichuaninfo() {
        tv_xueyuan_infotitle.setText("艺术与传媒学院");
        tv_xueyuan_info.setText("沈阳工学院艺术与传媒学院分别与韩国、美国、加拿大、英国、马来西亚、意大利等国开展合作办学，秉承学校“应用为本，" +
                "学以致用”办学理念，将创新实践教育与专业建设相融合作为专业发展核心内容，紧紧围绕经济社会发展与设计类行业岗位群对接需求，" +
                "以创新实践能力培养为主线，为区域经济社会发展、产业转型升级和公共服务发展培养具有创新精神和创新实践能力的高素质应用型、" +
                "创新创业型人才为培养目标。2015年在全国民营高校艺术类综合评价中名...");
        getzhuanye(
                new String[]{
                        "动画专业",
                        "视觉传达设计专业",
                        "工艺美术专业",
                        "风景园林专业",
                        "表演专业",
                        "产品设计专业",
                        "环境设计专业",
                });
        list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.hudeqiang);
        map.put("name","蒋文博");
        map.put("zhicheng","教授、讲师");
        map.put("fangxiang","主讲方向：民俗文化研究、艺术设计类专业教学研究");
        list.add(map);
        map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.chuichuanqi);
        map.put("name","韩子墨");
        map.put("zhicheng","教授、讲师");
        map.put("fangxiang","主讲方向：工艺美术专业教学研究、艺术设计类基础课教学研究");
        list.add(map);
        getshizi(list);
    }

    //能源与水利学院介绍
    private void getnengshuiinfo() {
        tv_xueyuan_infotitle.setText("能源与水利学院");
        tv_xueyuan_info.setText("沈阳工学院能源与水利学院位于学校东侧1号楼，教学面积达5000平方米。多年来，学院本着学校“应用为本、学以致用”的办学理念，" +
                "坚持以就业为导向，积极探索教学改革，经过近十年的发展，成为学校以工科为主的特色学院，已经拥有兵器类专业（包括弹药工程与爆炸技术、" +
                "特种能源技术与工程专业）、水利类专业（包括水利水电工程专业、农业水利工程专业）、工业工程、环境工程、安全工程、测绘工程8个本科专业，" +
                "在校生1500余人。现有专职专任教师40人...");
        getzhuanye(
                new String[]{
                        "兵器类专业",
                        "水利类专业",
                        "工业工程专业",
                        "环境工程专业",
                        "安全工程专业",
                        "测绘工程专业",
                });
        list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.yangxiuying);
        map.put("name","曹丽华");
        map.put("zhicheng","教授、讲师");
        map.put("fangxiang","主讲方向：金属学及热处理、工程力学、工程材料、焊接结构及制造、专业英语等");
        list.add(map);
        map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.yangguofan);
        map.put("name","唐振东");
        map.put("zhicheng","教授、讲师");
        map.put("fangxiang","主讲方向：金属学及热处理、工程力学、工程材料、焊接结构及制造、专业英语等主讲方向：3S技术与应用、GPS技术、测量学、水电站、水电站建筑物、水利机械、遥感技术、地理信息系统等");
        list.add(map);
        getshizi(list);
    }

    //生命工程学院介绍
    private void getshenggonginfo() {
        tv_xueyuan_infotitle.setText("生命工程学院");
        tv_xueyuan_info.setText("沈阳工学院生命工程学院由原沈阳农业大学科学技术学院部分涉农专业组建而成，" +
                "现设有设施农业科学与工程、农学、园艺、园林、植物保护、食品科学与工程、食品质量与安全、" +
                "生物工程、动物科学、动物医学等10个本科专业，涵盖农、工两大学科门类。" +
                "现有在校生1200余人。学院建立了一支专兼职相结合，结构合理的教师队伍。" +
                "专任教师队伍中，42%具有博士学位，是全校拥有博士学位最多的学院。" +
                "其中方正阳教授、罗一鸣博士等入选辽宁省“百千万人才工程...");
        getzhuanye(
                new String[]{
                        "设施农业科学与工程专业",
                        "园艺专业",
                        "食品科学与工程类专业",
                        "动物医学类专业",
                        "园林专业",
                        "植物生产类专业",
                });
        list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.yuchaoge);
        map.put("name","彭嘉树");
        map.put("zhicheng","教授、讲师");
        map.put("fangxiang","主讲方向：设施蔬菜病害生理和综合防治技术研究等");
        list.add(map);
        map=new HashMap<String, Object>();
        map.put("touxiang", R.drawable.liaobing);
        map.put("name","谢宁");
        map.put("zhicheng","副教授、讲师");
        map.put("fangxiang","主讲方向：家畜育种学、家畜繁殖学、遗传学、猪生产学和家畜环境卫生学等");
        list.add(map);
        getshizi(list);
    }

    //获取专业
    private void getzhuanye(String[] xueyuan) {
        // This local list shadows the field, so the majors rows never overwrite the staff rows
        // kept in the field.
        List<Map<String, Object>> list =new ArrayList<Map<String, Object>>();
        for (int i=0;i<xueyuan.length;i++){
            Map<String, Object> map=new HashMap<String, Object>();
            map.put("title",xueyuan[i]);
            list.add(map);
        }
        // SimpleAdapter pairs the from and to arrays by position, so the "title" value of each map
        // goes into the tv_zhuanye TextView of every item_zhuanye row.
        SimpleAdapter adapter = new SimpleAdapter(this,list,R.layout.item_zhuanye, new String[]{"title"}, new int[]{R.id.tv_zhuanye});
        lv_xueyuan_zhuanye.setAdapter(adapter);
        // The anonymous listener captures the majors array passed to this call, so each click
        // resolves against the array of the college currently shown.
        lv_xueyuan_zhuanye.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent(XueyuanActivity.this,XueyuaninfoActivity.class);
                // Type 1 marks a click on a major; the "more" icon sends 0 together with the
                // college title instead.
                intent.putExtra("type",1);
                // The position maps straight to an array index because getzhuanye() builds one
                // list row per array entry, in the same order. For example, clicking the third row
                // sends xueyuan[2].
                intent.putExtra("title",xueyuan[position]);
                startActivity(intent);
            }
        });

    }

    //获取专家
    private void getshizi(List<Map<String,Object>> list) {
        // A new Shiziadapter is created on every call and replaces any adapter already on the
        // staff list.
        Shiziadapter adapter =new Shiziadapter(this,list);
        lv_xueyuan_shizi.setAdapter(adapter);
    }

    //添加监听器
    private void addlistener() {
        // The back area only finishes this activity, which returns to the previous screen on the
        // back stack.
        ll_xueyuan_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_xueyuan_dingwei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is read from the title TextView when the click happens, not from the
                // index. For example, for case 2 it becomes the fixed prefix followed by 信息与控制学院.
                dingwei("抚顺市沈阳工学院"+tv_xueyuan_infotitle.getText().toString());
            }
        });
        iv_xueyuan_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the major click, this opens XueyuaninfoActivity, but it passes the college
                // title rather than a major name.
                Intent intent=new Intent(XueyuanActivity.this,XueyuaninfoActivity.class);
                intent.putExtra("type",0);
                // The title text is sent, not the xueyuan index, so the receiving screen
                // identifies the college by name.
                intent.putExtra("title",tv_xueyuan_infotitle.getText().toString());
                startActivity(intent);
            }
        });
    }

    //判断地图软件是否安装
    private boolean isInstalled(String packageName) {
        // getPackageInfo throws NameNotFoundException when no package with that name is found, and
        // that exception is turned into false. A flags value of 0 asks for no extra package
        // details.
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //跳转百度地图软件
    private void dingwei(String address){
        try {
            // Intent.getIntent parses an "intent:" URI. The part after #Intent sets the bdapp
            // scheme and pins the target package. The address is concatenated into the query
            // as-is. Parsing happens before the install check, so a URISyntaxException skips both
            // the launch and the message.
            Intent intent = Intent.getIntent("intent://map/geocoder?address="+address+"+&mode=driving&region=抚顺&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            // Checking installation first matters because startActivity on an intent pinned to an
            // absent package would throw ActivityNotFoundException.
            if (isInstalled("com.baidu.BaiduMap")) {
                startActivity(intent);
                // Both branches log at error level under the same tag, which lets the install
                // status be traced in logcat.
                Log.e("GasStation", "百度地图客户端已经安装");
            } else {
                Log.e("GasStation", "没有安装百度地图客户端");
                // The application context and an install prompt are passed to MyToast.showerror,
                // so the user gets feedback when the map app cannot be launched.
                MyToast.showerror(getApplicationContext(),"请安装百度地图APP");
            }
        } catch (URISyntaxException e) {
            // On a malformed URI the stack trace is only printed, and the user sees no message.
            e.printStackTrace();
        }
    }
}
