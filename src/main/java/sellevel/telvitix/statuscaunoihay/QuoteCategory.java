/*
 * Nineteen quote categories with codes 0–18 and display titles. The codes equal declaration order,
 * so positions, titles and header lookups line up.
 */
package sellevel.telvitix.statuscaunoihay;

public enum QuoteCategory {
   cong_viec(0, "Công Việc"),
   cuoc_song(1, "Cuộc Sống"),
   dan_ong(2, "Đàn Ông"),
   gia_dinh(3, "Gia Đình"),
   giao_duc(4, "Giáo Dục"),
   hai_huoc(5, "Hài Hước"),
   hanh_dong(6, "Hành Động"),
   hanh_phuc(7, "Hạnh Phúc"),
   nghe_thuat(8, "Nghệ Thuật"),
   phu_nu(9, "Phụ Nữ"),
   su_nghiep(10, "Sự Nghiệp"),
   tam_hon(11, "Tâm Hồn"),
   thoi_gian(12, "Thời Gian"),
   tien_bac(13, "Tiền Bạc"),
   tinh_ban(14, "Tình Bạn"),
   tinh_cach(15, "Tính Cách"),
   tinh_yeu(16, "Tình Yêu"),
   tri_tue(17, "Trí Tuệ"),
   van_hoa(18, "Văn Hóa");

   /**
    * HeaderImageProvider compares this value, and TabPagerAdapter indexes values() by tab
    * position. Reordering constants without renumbering would make the two disagree.
    */
   private final int num;
   private final CharSequence text;

   private QuoteCategory(int num2, CharSequence charSequence) {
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
