package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by name (normally written by the data-binding compiler):
 * it chains the app's own mapper, which brings the base module's, the common module's and the
 * library adapters' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.renberex.app.DataBinderMapperImpl());
  }
}
