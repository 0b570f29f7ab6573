package e.e.a.b;

import android.app.Activity;
import android.app.AlertDialog;

import e.e.a.b.h.d;
import e.e.a.b.i.b;
import e.e.a.b.i.f_2;

/**
 * Stand-in for the address picker library, which the registry does not serve: a dialog lists the
 * provinces, then one lists the picked province's cities (the municipalities and provincial
 * capitals).
 */
public class a {
    private static final String[][] PROVINCES = {
            {"北京", "北京"}, {"上海", "上海"}, {"天津", "天津"}, {"重庆", "重庆"}, {"黑龙江", "哈尔滨"},
            {"吉林", "长春"}, {"辽宁", "沈阳"}, {"内蒙古", "呼和浩特"}, {"河北", "石家庄"}, {"山西", "太原"},
            {"陕西", "西安"}, {"山东", "济南"}, {"新疆", "乌鲁木齐"}, {"西藏", "拉萨"}, {"青海", "西宁"},
            {"甘肃", "兰州"}, {"宁夏", "银川"}, {"河南", "郑州"}, {"江苏", "南京"}, {"湖北", "武汉"},
            {"浙江", "杭州"}, {"安徽", "合肥"}, {"福建", "福州"}, {"江西", "南昌"}, {"湖南", "长沙"},
            {"贵州", "贵阳"}, {"四川", "成都"}, {"广东", "广州"}, {"云南", "昆明"}, {"广西", "南宁"},
            {"海南", "海口"}};
    private final Activity activity;
    private int mode;
    private d listener;

    public a(Activity activity) {
        this.activity = activity;
    }

    /** 0 asks for the province alone, 1 for the province and its city. */
    public void C(int mode) {
        this.mode = mode;
    }

    public void F(d listener) {
        this.listener = listener;
    }

    public void show() {
        String[] names = new String[PROVINCES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = PROVINCES[i][0];
        }
        new AlertDialog.Builder(activity).setTitle("选择省份").setItems(names, (dialog, which) -> {
            String[] province = PROVINCES[which];
            if (mode == 0) {
                listener.a(new f_2(province[0]), null, null);
                return;
            }
            String[] cities = java.util.Arrays.copyOfRange(province, 1, province.length);
            new AlertDialog.Builder(activity).setTitle("选择城市").setItems(cities,
                    (d2, city) -> listener.a(new f_2(province[0]), new b(cities[city]), null)).show();
        }).show();
    }
}
