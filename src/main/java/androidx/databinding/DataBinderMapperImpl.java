package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it hands every lookup on to the app module's mapper (which in
 * turn names the base adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Lookups go only to this mapper and to the mappers it names as dependencies, so a binding
    // none of them lists cannot be created.
    addMapper(new com.torlevik.ftl.DataBinderMapperImpl());
  }
}
