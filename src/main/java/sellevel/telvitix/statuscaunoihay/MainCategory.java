/*
 * Five main status categories, each with a numeric code and a display title. The codes match
 * declaration order, 0–4, so TabPagerAdapter's values()[position] titles agree with
 * HeaderImageProvider's getNum comparisons.
 */
package sellevel.telvitix.statuscaunoihay;

public enum MainCategory {
   don_phuong(0, "Đơn Phương"),
   hai_huoc(1, "Hài Hước"),
   hanh_phuc(2, "Hạnh Phúc"),
   that_tinh(3, "Thất Tình"),
   nhung_nho(4, "Nhung Nhớ");

   private final int num;
   private final CharSequence text;

   private MainCategory(int num2, CharSequence charSequence) {
      num = num2;
      text = charSequence;
   }

   public final int getNum() {
      return num;
   }

   public final CharSequence getText() {
      return text;
   }
}
