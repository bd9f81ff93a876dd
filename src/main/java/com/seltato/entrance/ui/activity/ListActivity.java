/*
 * Shows one of several fixed, hard-coded lists in a single ListView, picking which one from an
 * integer "type" extra on the launching Intent. onCreate inflates the layout, init looks up the
 * three views, and showinfo reads the extra and calls at most one builder method. Each builder
 * sets the header text, builds a List of Maps keyed by strings, and attaches an adapter to the
 * shared ListView. Four builders use SimpleAdapter, which binds each map key to a view id by
 * matching array positions. The contact builder nests a second level of maps under "phone" and
 * hands the result to Tongxunadapter. init must run before showinfo because every builder writes
 * through the fields that init fills.
 */
package com.seltato.entrance.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.seltato.entrance.R;
import com.seltato.entrance.ui.adapter.Tongxunadapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no data between calls; the list is rebuilt from literals each time onCreate runs,
 * including when Android recreates the activity.
 */
public class ListActivity extends Activity {

    /**
     * View references stay null until init runs, so no method may touch them before that call.
     */
    private LinearLayout ll_list_back;
    private TextView tv_list_title;
    private ListView lv_list;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android throws if requestWindowFeature is called after content has been set, so this
        // call must stay above setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_list);

        // init has to come first, because showinfo's builders call setText and setAdapter on the
        // fields init assigns; reversed, the first builder would hit a null field.
        init();
        showinfo();

        // The listener is attached after showinfo, which is safe because showinfo never replaces
        // ll_list_back.
        ll_list_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing pops this activity, so the user returns to whatever launched it;
                // nothing is passed back.
                finish();
            }
        });
    }

    /**
     * Each cast assumes the matching id in activity_list has that widget type; a wrong type fails
     * here with a ClassCastException. A missing id yields null and fails later at first use.
     */
    private void init() {
        ll_list_back = (LinearLayout) findViewById(R.id.ll_list_back);
        tv_list_title = (TextView) findViewById(R.id.tv_list_title);
        lv_list = (ListView) findViewById(R.id.lv_list);
    }

    private void showinfo() {
        Intent intent = getIntent();
        // With no "type" extra the default 0 reaches the default branch. The list then stays empty
        // and the header keeps whatever text the layout defines.
        int type = intent.getIntExtra("type",0);
        // Only the values 6 to 10 load content: 6 clubs, 7 enrolment notes, 8 holidays, 9 campus
        // contacts, 10 honour roll. Any other value, including duplicates of these meanings under
        // new numbers, shows nothing.
        switch (type) {
            case 6:
                getshetuaninfo();
                break;
            case 7:
                getruxueinfo();
                break;
            case 8:
                getjiaqiinfo();
                break;
            case 9:
                gettongxun();
                break;
            case 10:
                getguangrongbanginfo();
                break;
            default:
                break;
        }
    }

    /**
     * Builds six rows with six keys each. Image keys hold drawable resource ids as Integers, and
     * SimpleAdapter turns those into images on ImageViews. Text keys hold Strings, which it sets
     * on TextViews. Rows appear in insertion order; nothing here sorts them.
     */
    private void getguangrongbanginfo() {
        tv_list_title.setText("光荣榜");
        // This array is paired by position with the id array in the adapter call, so both must
        // keep the same length and order. The key "srcoe" must be spelled the same way here and in
        // every map, or that column binds nothing.
        String[] from = {"touxiang", "name", "sex","zhuanye","srcoe","school"};
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        // The picture and gender columns store R.drawable ids rather than text, so the bound views
        // must be ImageViews for SimpleAdapter to display them.
        map.put("touxiang", R.drawable.zjzi);
        map.put("name", "王明");
        map.put("sex", R.drawable.me_ic_male);
        map.put("zhuanye", "计算机科学与技术");
        // The score is stored as a String, so it is shown as written and compares as text, not as
        // a number.
        map.put("srcoe", "298");
        map.put("school", "沈阳理工大学");
        list.add(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("touxiang", R.drawable.zjzii);
        map1.put("name", "赵丽");
        map1.put("sex", R.drawable.me_ic_female);
        map1.put("zhuanye", "工商管理");
        map1.put("srcoe", "304");
        map1.put("school", "沈阳师范大学");
        list.add(map1);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("touxiang", R.drawable.zjziii);
        map2.put("name", "陈芳");
        map2.put("sex", R.drawable.me_ic_female);
        map2.put("zhuanye", "软件工程");
        map2.put("srcoe", "312");
        map2.put("school", "吉林工业大学");
        list.add(map2);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("touxiang", R.drawable.zjziv);
        map3.put("name", "周强");
        map3.put("sex", R.drawable.me_ic_male);
        map3.put("zhuanye", "机械制造");
        map3.put("srcoe", "366");
        map3.put("school", "哈尔滨工业大学");
        list.add(map3);
        Map<String, Object> map4 = new HashMap<>();
        map4.put("touxiang", R.drawable.zjzv);
        map4.put("name", "何军");
        map4.put("sex", R.drawable.me_ic_male);
        map4.put("zhuanye", "车辆工程");
        map4.put("srcoe", "350");
        map4.put("school", "北京理工大学");
        list.add(map4);
        Map<String, Object> map5 = new HashMap<>();
        map5.put("touxiang", R.drawable.zjzvi);
        map5.put("name", "钱伟");
        map5.put("sex", R.drawable.me_ic_male);
        map5.put("zhuanye", "物联网工程");
        map5.put("srcoe", "298");
        map5.put("school", "沈阳理工大学");
        list.add(map5);

        // Pairing by index: from[0] "touxiang" goes to iv_grb_touxiang, from[2] "sex" goes to
        // iv_grb_sex, and from[4] "srcoe" goes to tv_grb_srcoe. Inserting a key in one array but
        // not the other shifts every later binding.
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.item_guangrongbang,
                from, new int[]{R.id.iv_grb_touxiang, R.id.tv_grb_name, R.id.iv_grb_sex,R.id.tv_grb_zhuanye,R.id.tv_grb_srcoe,R.id.tv_grb_school});
        lv_list.setAdapter(adapter);
    }

    /**
     * Builds a two-level structure. The outer list holds six group maps. Each group maps "title"
     * to a String and "phone" to a List of child maps. Each child maps "title" and "phone" to
     * Strings. Child counts are 15, 7, 1, 8, 4 and 5, in order.
     */
    private void gettongxun() {
        tv_list_title.setText("校园通讯");
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> listphone = new ArrayList<>();
        // The group map is created here but filled only after all its children have been added to
        // listphone, at the end of this block.
        Map<String, Object> map = new HashMap<>();

        Map<String, Object> mapphone = new HashMap<>();
        mapphone.put("title", "大学生公寓服务中心");
        mapphone.put("phone", "58250623");
        listphone.add(mapphone);

        Map<String, Object> mapphone1 = new HashMap<>();
        mapphone1.put("title", "1号学生公寓值班室");
        mapphone1.put("phone", "58250631");
        listphone.add(mapphone1);
        Map<String, Object> mapphone2 = new HashMap<>();
        mapphone2.put("title", "2号学生公寓值班室");
        mapphone2.put("phone", "58250632");
        listphone.add(mapphone2);
        Map<String, Object> mapphone3 = new HashMap<>();
        mapphone3.put("title", "3号学生公寓值班室");
        mapphone3.put("phone", "58250633");
        listphone.add(mapphone3);
        Map<String, Object> mapphone4 = new HashMap<>();
        mapphone4.put("title", "4号学生公寓值班室");
        mapphone4.put("phone", "58250634");
        listphone.add(mapphone4);
        Map<String, Object> mapphone5 = new HashMap<>();
        mapphone5.put("title", "5号学生公寓值班室");
        mapphone5.put("phone", "58250635");
        listphone.add(mapphone5);
        Map<String, Object> mapphone6 = new HashMap<>();
        mapphone6.put("title", "6号学生公寓值班室");
        // Phone values are free text, not bare numbers. Some hold two numbers split by a slash, a
        // parenthesised note or trailing spaces, so any code that dials them must parse the string
        // first.
        mapphone6.put("phone", "58250636（男）/58250637（女） ");
        listphone.add(mapphone6);
        Map<String, Object> mapphone7 = new HashMap<>();
        mapphone7.put("title", "7号学生公寓值班室");
        mapphone7.put("phone", "56618061");
        listphone.add(mapphone7);
        Map<String, Object> mapphone8 = new HashMap<>();
        mapphone8.put("title", "8号学生公寓值班室");
        mapphone8.put("phone", "56618062（男）");
        listphone.add(mapphone8);
        Map<String, Object> mapphone9 = new HashMap<>();
        mapphone9.put("title", "9号学生公寓值班室");
        mapphone9.put("phone", "56618064");
        listphone.add(mapphone9);
        Map<String, Object> mapphone10= new HashMap<>();
        mapphone10.put("title", "10号学生公寓值班室");
        mapphone10.put("phone", "56618065");
        listphone.add(mapphone10);
        Map<String, Object> mapphone11= new HashMap<>();
        mapphone11.put("title", "11号学生公寓值班室");
        mapphone11.put("phone", "56618041");
        listphone.add(mapphone11);
        Map<String, Object> mapphone12= new HashMap<>();
        mapphone12.put("title", "12号学生公寓值班室");
        mapphone12.put("phone", "56618042");
        listphone.add(mapphone12);
        Map<String, Object> mapphone13= new HashMap<>();
        mapphone13.put("title", "13号学生公寓值班室");
        mapphone13.put("phone", "56618167");
        listphone.add(mapphone13);
        Map<String, Object> mapphone14= new HashMap<>();
        mapphone14.put("title", "14号学生公寓值班室");
        mapphone14.put("phone", "56618014");
        listphone.add(mapphone14);
        // The same key "phone" holds a List at group level but a String at child level. Code
        // reading it must know which level it is on before casting.
        map.put("title", "学生公寓");
        map.put("phone", listphone);
        list.add(map);

        // Second group, built the same way: a fresh child list, its entries, then title and list
        // placed on map1 and map1 added last.
        Map<String, Object> map1 = new HashMap<>();
        List<Map<String, Object>> listphone1 = new ArrayList<>();

        Map<String, Object> mapphone15 = new HashMap<>();
        mapphone15.put("title", "基础教育学院学生工作办公室");
        mapphone15.put("phone", "58217035/58217037");
        listphone1.add(mapphone15);
        Map<String, Object> mapphone16 = new HashMap<>();
        mapphone16.put("title", "机械与运载学院学生工作办公室");
        mapphone16.put("phone", "56619205");
        listphone1.add(mapphone16);
        Map<String, Object> mapphone17 = new HashMap<>();
        mapphone17.put("title", "经济与管理学院学生工作办公室");
        mapphone17.put("phone", "56618056");
        listphone1.add(mapphone17);
        Map<String, Object> mapphone18 = new HashMap<>();
        mapphone18.put("title", "信息与控制学院学生工作办公室");
        mapphone18.put("phone", "56618038");
        listphone1.add(mapphone18);
        Map<String, Object> mapphone19= new HashMap<>();
        mapphone19.put("title", "艺术与传媒学院学生工作办公室");
        mapphone19.put("phone", "56618076");
        listphone1.add(mapphone19);
        Map<String, Object> mapphone20= new HashMap<>();
        mapphone20.put("title", "能源与水利学院学生工作办公室");
        mapphone20.put("phone", "56619403");
        listphone1.add(mapphone20);
        Map<String, Object> mapphone21= new HashMap<>();
        mapphone21.put("title", "生命工程学院学生工作办公室");
        mapphone21.put("phone", "58014396");
        listphone1.add(mapphone21);
        map1.put("title", "各分院学生工作办公室");
        map1.put("phone", listphone1);
        list.add(map1);

        // A group with a single child whose title equals the group title. Duplicate titles are
        // allowed because nothing looks entries up by title.
        Map<String, Object> map2 = new HashMap<>();
        List<Map<String, Object>> listphone2 = new ArrayList<>();

        Map<String, Object> mapphone22 = new HashMap<>();
        mapphone22.put("title", "校长公开电话");
        mapphone22.put("phone", "56618011");
        listphone2.add(mapphone22);
        map2.put("title", "校长公开电话");
        map2.put("phone", listphone2);
        list.add(map2);

        // The fourth group follows the same order: fill listphone3 completely, then attach it
        // under "phone".
        Map<String, Object> map3 = new HashMap<>();
        List<Map<String, Object>> listphone3 = new ArrayList<>();

        Map<String, Object> mapphone23 = new HashMap<>();
        mapphone23.put("title", "学院行政办公室");
        mapphone23.put("phone", "56618019");
        listphone3.add(mapphone23);
        Map<String, Object> mapphone24 = new HashMap<>();
        mapphone24.put("title", "学院党群办公室");
        mapphone24.put("phone", "58218081");
        listphone3.add(mapphone24);
        Map<String, Object> mapphone25 = new HashMap<>();
        mapphone25.put("title", "教学管理部");
        mapphone25.put("phone", "58217098");
        listphone3.add(mapphone25);
        Map<String, Object> mapphone26 = new HashMap<>();
        mapphone26.put("title", "资产财务处");
        mapphone26.put("phone", "56618097");
        listphone3.add(mapphone26);
        Map<String, Object> mapphone27 = new HashMap<>();
        mapphone27.put("title", "招生就业处");
        mapphone27.put("phone", "58217077");
        listphone3.add(mapphone27);
        Map<String, Object> mapphone28 = new HashMap<>();
        mapphone28.put("title", "心理咨询中心");
        mapphone28.put("phone", "56618086");
        listphone3.add(mapphone28);
        Map<String, Object> mapphone29 = new HashMap<>();
        mapphone29.put("title", "督导处");
        mapphone29.put("phone", "58217012");
        listphone3.add(mapphone29);
        Map<String, Object> mapphone30 = new HashMap<>();
        mapphone30.put("title", "图书馆");
        mapphone30.put("phone", "56618023");
        listphone3.add(mapphone30);
        map3.put("title", "机关职能部门");
        map3.put("phone", listphone3);
        list.add(map3);

        // The fifth group has four entries. Two of them carry two numbers in one slash-separated
        // string.
        Map<String, Object> map4 = new HashMap<>();
        List<Map<String, Object>> listphone4 = new ArrayList<>();
        Map<String, Object> mapphone31 = new HashMap<>();
        mapphone31.put("title", "保卫办公室（总值班）");
        mapphone31.put("phone", "58217110");
        listphone4.add(mapphone31);
        Map<String, Object> mapphone32 = new HashMap<>();
        mapphone32.put("title", "充值电话");
        mapphone32.put("phone", "56618066");
        listphone4.add(mapphone32);
        Map<String, Object> mapphone33 = new HashMap<>();
        mapphone33.put("title", "维修班电话");
        mapphone33.put("phone", "56618067/58250656");
        listphone4.add(mapphone33);
        Map<String, Object> mapphone34 = new HashMap<>();
        mapphone34.put("title", "电工班电话");
        mapphone34.put("phone", "56616110/58250658");
        listphone4.add(mapphone34);
        map4.put("title", "校园管理处");
        map4.put("phone", listphone4);
        list.add(map4);

        // The last group collects unrelated single services. Its "水  站" and "邮  局" titles keep
        // their inner spaces as display text.
        Map<String, Object> map5 = new HashMap<>();
        List<Map<String, Object>> listphone5 = new ArrayList<>();
        Map<String, Object> mapphone35 = new HashMap<>();
        mapphone35.put("title", "校医院");
        mapphone35.put("phone", "56618120");
        listphone5.add(mapphone35);
        Map<String, Object> mapphone36 = new HashMap<>();
        mapphone36.put("title", "邮  局");
        mapphone36.put("phone", "56618013");
        listphone5.add(mapphone36);
        Map<String, Object> mapphone37 = new HashMap<>();
        mapphone37.put("title", "水  站");
        mapphone37.put("phone", "13000000000");
        listphone5.add(mapphone37);
        Map<String, Object> mapphone38 = new HashMap<>();
        mapphone38.put("title", "收发室");
        mapphone38.put("phone", "56618012");
        listphone5.add(mapphone38);
        Map<String, Object> mapphone39 = new HashMap<>();
        mapphone39.put("title", "体育馆");
        mapphone39.put("phone", "56618029");
        listphone5.add(mapphone39);
        map5.put("title", "其它");
        map5.put("phone", listphone5);
        list.add(map5);

        // The adapter receives only the context and the outer group list; all group and child data
        // reaches it through the nested maps built above.
        Tongxunadapter adapter = new Tongxunadapter(this, list);
        lv_list.setAdapter(adapter);
    }


    /**
     * Builds twelve rows with just a "title" and a "context" String, shown with the item_ruxue row
     * layout.
     */
    private void getruxueinfo() {
        tv_list_title.setText("入学须知");
        String[] from = {"title", "context"};
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("title", "寝室问题");
        map.put("context", "学校设有6--8人寝.大一统一管理都住在西区。被褥都是统一花钱买的，大一禁止用自己。晚上10点封寝，十点半熄灯，周五周六十二点熄灯。");
        list.add(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", "上网问题");
        map1.put("context", "大一禁止带电脑，除专业需要。大一禁止办网线，学校设有移动WiFi，计时收费。");
        list.add(map1);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("title", "军训问题");
        map2.put("context", "9月7日报到，一到两天后开始军训，军训服装统一发放，注意防晒。");
        list.add(map2);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("title", "电话卡银行卡问题");
        map3.put("context", "录取通知书里的电话卡是校园卡，如需办理其他电话卡，请前往校园移动大厅。银行卡为学校缴费卡，如需办理网银，请前往李石镇建行办公大厅。");
        list.add(map3);
        Map<String, Object> map4 = new HashMap<>();
        map4.put("title", "购物问题");
        map4.put("context", "学校里设有3个超市（东区两个，西区一个），价钱相比较学校外部稍贵一些。");
        list.add(map4);
        Map<String, Object> map5 = new HashMap<>();
        map5.put("title", "吃饭问题");
        map5.put("context", "学校共4个食堂（东区3个，西区一个），价格偏贵。");
        list.add(map5);
        Map<String, Object> map6 = new HashMap<>();
        map6.put("title", "上课问题");
        map6.put("context", "统一在东区上课，大一新生需在基础楼进行基础课教育。");
        list.add(map6);
        Map<String, Object> map7 = new HashMap<>();
        map7.put("title", "大一早晚操问题");
        map7.put("context", "6点开始，距离为2公里，中间有休息时间，不允许逃操，如被发现交与学校处理。");
        list.add(map7);
        Map<String, Object> map8 = new HashMap<>();
        map8.put("title", "学校设备");
        map8.put("context", "需爱护校园公共设施和设备，定期进行清扫和维护。");
        list.add(map8);
        Map<String, Object> map9 = new HashMap<>();
        map9.put("title", "开学必备");
        map9.put("context", "团籍档案、团证、户口本和身份证、一寸二寸照片、录取通知书和个人生活用品及学习用具。");
        list.add(map9);
        Map<String, Object> map10 = new HashMap<>();
        map10.put("title", "挂科和重修问题");
        // Fees and amounts in the text are display-only strings; nothing in this class parses or
        // calculates with them.
        map10.put("context", "挂科可以进行补考和重修和summer school，补考需交补考费，每科20；重修按学分收费，每学分100；summer school按课时收费，每课时12。提示：挂科很可怕，尤其是summer school，别人放假你上课，又热又没有饭吃。");
        list.add(map10);
        Map<String, Object> map11 = new HashMap<>();
        map11.put("title", "考试问题");
        map11.put("context", "开学后会有英语和数学的分班考试，分A、B、C三类，讲课内容深浅不一。期末考试需带身份证和学生证，如果丢失，要去导员处开证明。如果作弊被抓，毕业所需平均绩点上升0.5。");
        list.add(map11);

        // Index pairing: "title" goes to tv_itemruxue_title and "context" goes to
        // tv_itemruxue_context.
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.item_ruxue,
                from, new int[]{R.id.tv_itemruxue_title, R.id.tv_itemruxue_context});
        lv_list.setAdapter(adapter);
    }

    /**
     * Reuses the item_ruxue row layout and its two view ids, so holiday rows look the same as the
     * enrolment notes. It holds four entries.
     */
    private void getjiaqiinfo() {
        tv_list_title.setText("假日安排");
        String[] from = {"title", "context"};
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();

        map.put("title", "清明节");
        map.put("context", "4月2--4日放假，其中4月4日（周一）课程放掉。");
        list.add(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", "劳动节");
        map1.put("context", "4月30日--5月15日放假，无教学周。");
        list.add(map1);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("title", "端午节");
        map2.put("context", "6月9--11日放假，6月12日上班。");
        list.add(map2);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("title", "国庆节");
        map3.put("context", "9月30日-10月15日放假。");
        list.add(map3);
        // The from array and id array match those of the enrolment notes. Changing item_ruxue's
        // ids therefore affects both lists.
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.item_ruxue,
                from, new int[]{R.id.tv_itemruxue_title, R.id.tv_itemruxue_context});
        lv_list.setAdapter(adapter);

    }

    /**
     * Builds fifteen club rows from "title" and "context" Strings, bound through a separate
     * item_shetuan layout and its own two view ids.
     */
    private void getshetuaninfo() {
        tv_list_title.setText("社团");
        String[] from = {"title", "context"};
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("title", "成功英语俱乐部");
        map.put("context", "沈阳工学院成功英语俱乐部是在沈阳工学院校团委老师指导下成立的一个以大学生自由组织的校级社团，自成立十年来，培养了9800余名会员。成功举办了八届校园英语文化节并取得优异成绩。");
        list.add(map);
        Map<String, Object> map1 = new HashMap<>();
        map1.put("title", "船钉志愿者协会");
        // Embedded quotes are escaped with backslashes so they are displayed literally inside the
        // Java string.
        map1.put("context", "社团创建于2006年7月，时名雷锋-青年志愿者协会，2009年晋升校级社团行列。2010年4月7日，在舍己救人优秀大学生黄船钉烈士首场事迹报告会上，为了纪念船钉同学并将船钉精神在校弘扬、延续，学校正式将志愿者协会命名为\"船钉志愿者协会\"。");
        list.add(map1);
        Map<String, Object> map2 = new HashMap<>();
        map2.put("title", "创业者协会");
        map2.put("context", "沈阳工学院创业者协会 ，简称创业者协会或创协，英文名称EntrepreneurUnion,缩写为EU.本协会是经沈阳沈阳工学院团委社团工作指导中心批准及指导下成立的学生协会,是由学生自愿组成的围绕创业展开活动的实践型协会。");
        list.add(map2);
        Map<String, Object> map3 = new HashMap<>();
        map3.put("title", "机械加工应用学习俱乐部");
        map3.put("context", "沈阳工学院机械加工应用学习俱乐部(以下简称机加俱乐部)由机械与运载学院于2008年10日发起成立，机加俱乐部依托机械与运载学院资金、场地等多方面的支持，开展以机械加工综合性实践技能培养为主要内容的俱乐部活动,并坚持\"应用为本，学以致用\"的办学理念，体现教书育人和理论与社会实践相结合，更体现在大学课堂教学知识的扩展方面的应用，用实践来解决了学生在动手能力缺少或者缺乏兴趣的因素，在实践的基础上也增加了创新。机加俱乐部自成立以来，坚持\"执着培养，勤恳育人\"的精神，通过不断的努力奋斗，从建立之初的200余人迅速发展成为拥有4000多名成员的大型社团组织，并取得多项荣誉，可见学生浓厚的兴趣爱好的增加，并且具有很强的教育意义。");
        list.add(map3);
        Map<String, Object> map4 = new HashMap<>();
        map4.put("title", "飞翔教育协会");
        map4.put("context", "沈阳工学院飞翔教育协会，自本校成立之初就已创立，由校团委统一指导，挂科校社科部。我社团是一个集娱乐与学习相一体的综合性社团。在这你不仅能收获快乐、知识、更能收获友谊以及锻炼你的口才、交流、人际等各种自身能力。这里你可以大胆的展现自我，表现自我以及大胆创新和追逐梦想的平台。");
        list.add(map4);
        Map<String, Object> map5 = new HashMap<>();
        map5.put("title", "光影文艺协会");
        map5.put("context", "光影文艺协会是一个综合摄影与主持，文艺与表演的多方向兴趣学学术型社团。同学们可以在社团活动中不断地认识自己、锻炼自己、提升自己、发展自己，从而得到全方位的考验与锻炼。");
        list.add(map5);
        Map<String, Object> map6 = new HashMap<>();
        map6.put("title", "\"凝聚力\"足排协会");
        map6.put("context", "沈阳工学院\"凝聚力\"协会是沈阳工学院大学生自发组织,在院团委的统一领导下,依照法律法规以及学校的规章制度,独立自主的开展活动的体育类学生组织。");
        list.add(map6);
        Map<String, Object> map7 = new HashMap<>();
        map7.put("title", "棋牌协会");
        map7.put("context", "沈阳工学院棋牌协会成立于2012年5月，是唯一一个由校团委发起的校级社团，由我校副院长马建华老师亲自指导的校级社团，社团主要包括的项目有：桥牌，象棋，围棋，军旗，五子棋，跳棋，扑克，三国杀及各种桌游等。社团的成立为丰富同学们的课余生活起到了良好的作用。");
        list.add(map7);
        Map<String, Object> map8 = new HashMap<>();
        map8.put("title", "舞所不能");
        map8.put("context", "沈阳工学院无所不能，最早成立于2008年，2013年由沈阳农业大学科学技术学院舞乐天街舞社团和沈阳理工大学应用技术学院LXD非凡舞团联合成立，是一群热爱并致力于街头文化的在校学生发起组建的，在校有着很高的荣誉。");
        list.add(map8);
        Map<String, Object> map9 = new HashMap<>();
        map9.put("title", "韵致话剧社");
        // The \n sequences are real newline characters, so the bound TextView shows this
        // description as numbered lines.
        map9.put("context", "1.宗旨：传承民族文化，丰富校园文化\n2.性质：本社团以演出性质为主，如小品相声话剧等艺术形式，并逐渐加入更多新兴艺术形式。\n3.目的：让同学们在表演这一种艺术形式中加深他们对生活意义和学习意义的理解，并借此加强我校学生参加我学课余活动的活力与激情，优化我校学习氛围，提升我校学习底蕴。\n4.建团时间：2009年\n5.社团特色活动：一年一度的话剧公演，圣诞节假面舞会，拍摄音乐mv。");
        list.add(map9);
        Map<String, Object> map10 = new HashMap<>();
        map10.put("title", "疯狂英语俱乐部");
        // The full-width spaces and run-together English phrases are part of the stored text and
        // appear exactly as written.
        map10.put("context", "沈阳工学院疯狂英语俱乐部成立于2010年隶属社团联合会，是由广大英语爱好者自发组织并进行管理的学习型学生社团。社团本着\"学好口语，使大学生不再迷茫\"为宗旨，为提高广大同学们的英语水平，营造一个良好的英语学习的氛围开展各式各样的活动，鼓励大家说出自己的英语，SHOW出自己的风采。社团　　以\"righthererightnow，action！\"为口号。以\"WecanspeakperfectEnglish\"为目标，号召大家轻松、快乐地学习英语，让大家从英语开始尝到成功的喜悦，彻底改变自己的人生。");
        list.add(map10);
        Map<String, Object> map11 = new HashMap<>();
        map11.put("title", "T123吉他社");
        map11.put("context", "沈阳工学院T123吉他社本着\"以乐会友\"的宗旨，目的是在于提高校园音乐氛围，为音乐爱好者提供一个良好的交流互动的平台，所以欢迎喜欢音乐，喜欢乐器，喜欢吉他，无论有没有基础，来加入我们吉他社。");
        list.add(map11);
        Map<String, Object> map12 = new HashMap<>();
        map12.put("title", "OTC-花式篮球");
        map12.put("context", "沈阳工学院OTC花式篮球社2011年由沈阳农业大学科学技术学院花式篮球爱好着自愿组建的娱乐性，非营利性，开放性的学生体育娱乐组织。本着以宣传街头文化，丰富校园生活的宗旨。团结全校花篮爱好者，利用业余时间，广泛开展篮球活动，缓解同学们学习或生活上的压力。为全校花篮爱好者提供了一个展现自我的平台。");
        list.add(map12);
        Map<String, Object> map13 = new HashMap<>();
        map13.put("title", "DEEP SOUL街舞社");
        map13.put("context", "沈阳工学院街舞社deep soul成立于2005年5月，本社团是一个专业性的且符合90后特点的一个团体，社团以\"以舞学礼\"为宗旨，使街舞爱好者在本社团能更好的充分展现自己的才华，增强自信心，同时学到一些课外知识。通过社团活动可以更好的丰富大学生的课余生活，让了解街舞的同学更加喜欢街舞和会跳街舞。");
        list.add(map13);
        Map<String, Object> map14 = new HashMap<>();
        map14.put("title", "物流协会");
        map14.put("context", "沈阳工学院物流协会成立于2011年10月，隶属于经济与管理学院，由物流教研室作为指导，其前身是沈阳理工大学应用技术学院物流协会。");
        list.add(map14);

        // Positions pair as before: "title" goes to tv_shetuan_title and "context" goes to
        // tv_shetuan_context. The adapter is set last, after all fifteen maps are in the list.
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.item_shetuan,
                from, new int[]{R.id.tv_shetuan_title, R.id.tv_shetuan_context});
        lv_list.setAdapter(adapter);

    }
}
