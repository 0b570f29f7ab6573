/*
 * Builds the article list anew on each call. The four JqModel groups come first, then one model
 * for each town title and each guide title. Those models carry a title and an asset path, which
 * ArticleDetailActivity opens to show the body. A title's position in its array therefore decides
 * which file it reads.
 */
package tai.mengzhu.circle.e;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.JqModel;

/**
 * 所有文章：先是 JqModel 的四组，再是小镇胜地和旅游攻略各 20 篇；正文在 assets 里
 */
public final class ArticleRepository {
    /**
     * Index i reads asset town/(i+1).txt, so 周庄 at index 1 reads town/2.txt; inserting or
     * reordering titles moves every later title onto another file.
     */
    private static final String[] TOWNS = {
            "乌镇：枕水人家",
            "周庄：江南第一水乡",
            "西塘：烟雨长廊",
            "同里：退思园的园林",
            "甪直：水乡服饰",
            "南浔：中西合璧的宅院",
            "宏村：画里乡村",
            "西递：徽州牌坊",
            "凤凰古城：沱江夜色",
            "丽江古城：四方街",
            "平遥古城：明清城墙",
            "阆中古城：风水名城",
            "黄姚古镇：岭南山水",
            "镇远古镇：舞阳河畔",
            "西江千户苗寨：山间灯火",
            "篁岭：晒秋人家",
            "朱家角：上海的水乡",
            "安昌古镇：腊味飘香",
            "洪江古商城：商帮旧梦",
            "和顺古镇：侨乡书香"
    };

    private static final String[] GUIDES = {
            "出行前的行李清单",
            "徒步装备怎么选",
            "露营入门指南",
            "登山安全须知",
            "自驾游注意事项",
            "雨天出行怎么办",
            "高原旅行防高反",
            "海边游玩防晒",
            "冬季看雪保暖",
            "带孩子出游",
            "陪老人出游",
            "旅途拍照小技巧",
            "避开旅游高峰",
            "订酒店的技巧",
            "野外迷路怎么办",
            "户外饮水须知",
            "旅途急救包",
            "夜间出行安全",
            "古镇游玩礼仪",
            "旅行预算规划"
    };

    public static List<JqModel> getArticles() {
        // A fresh ArrayList each time, so a caller can change it without touching the lists of
        // other callers.
        List<JqModel> list = new ArrayList<>();
        list.addAll(JqModel.getData());
        list.addAll(JqModel.getData1());
        list.addAll(JqModel.getData2());
        list.addAll(JqModel.getData3());
        addAll(list, TOWNS, "town");
        addAll(list, GUIDES, "guide");
        return list;
    }

    /** These articles have no picture of their own, so the list shows the placeholder. */
    private static void addAll(List<JqModel> list, String[] titles, String folder) {
        for (int i = 0; i < titles.length; i++) {
            // Numbering starts at 1: with folder "guide", index 0 gives the path guide/1.txt.
            list.add(new JqModel(null, titles[i], folder + "/" + (i + 1) + ".txt"));
        }
    }
}
