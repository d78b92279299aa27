/*
 * Tags two item kinds, ads and header, with negative integer codes.
 */
package sellevel.telvitix.statuscaunoihay;

public enum AdapterItemType {
   Ads(-2),
   Header(-1);

   private final int num;

   private AdapterItemType(int num2) {
      num = num2;
   }

   public final int getNum() {
      return num;
   }
}
