package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; it hands layouts to the app's own
 * mapper, which adds the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brabero.DataBinderMapperImpl());
  }
}
