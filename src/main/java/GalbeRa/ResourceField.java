/*
 * Base for named query fields that may have an owner and a base item. By default a field has no
 * owner, base or parent item, is visible and selectable, and subclasses override these hooks;
 * string matching is left abstract. The qualified name and field type are derived from the owner
 * and base item.
 */
package GalbeRa;

public abstract class ResourceField extends Item implements VisitableItem {

   private final String name;

   private final String helpIdKey;

   private final boolean wildcard;

   private FieldDefinition definition;
   
   protected ResourceField(String name, String helpIdKey, boolean wildcard) {
      this.name = name;
      this.helpIdKey = helpIdKey;
      this.wildcard = wildcard;
   }

   public String getName() {
      return this.name;
   }

   public String getHelpIdKey() {
      return this.helpIdKey;
   }

   public FieldOwner getOwner() {
      return null;
   }

   public String getOwnerName() {
      FieldOwner owner = this.getOwner();
      return owner != null ? owner.getName() : null;
   }

   /**
    * Joins owner path, "." and the name, falling back to helpIdKey: owner path "campaign" with
    * name "id" gives "campaign.id", and with no owner it is just "id".
    */
   public String getQualifiedName() {
      StringBuffer buff = new StringBuffer();
      FieldOwner owner = this.getOwner();
      if (owner != null) {
         buff.append(owner.getPath());
      }

      if (buff.length() > 0) {
         buff.append(".");
      }

      if (this.getName() != null) {
         buff.append(this.getName());
      } else if (this.getHelpIdKey() != null) {
         buff.append(this.getHelpIdKey());
      }

      return buff.toString();
   }

   public Item getBaseItem() {
      return null;
   }

   public boolean isHidden() {
      return false;
   }

   public boolean isSelectable() {
      return true;
   }

   public DataType getFieldType() {
      Item base = this.getBaseItem();
      // Without a base item the type is DataType.defaultType().
      return base != null ? base.getDataType() : DataType.defaultType();
   }

   public Item getParentItem() {
      return null;
   }

   public boolean isWildcard() {
      return this.wildcard;
   }

   public FieldDefinition getDefinition() {
      return this.definition;
   }

   public void setDefinition(FieldDefinition definition) {
      this.definition = definition;
   }

   /**
    * Any exception from the modifier propagates to the caller.
    */
   public void applyModifier(ItemModifier modifier) throws Exception {
      modifier.apply(this);
   }

   public abstract boolean matches(String value);

   @Override
   protected void copyFrom(Item toCopy) {
      // The cast requires a ResourceField source; name, helpIdKey and wildcard are final and are
      // not copied.
      this.definition = ((ResourceField)toCopy).definition;
   }
}
