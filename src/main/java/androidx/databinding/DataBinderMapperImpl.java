package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telnono.politie.DataBinderMapperImpl());
  }
}
