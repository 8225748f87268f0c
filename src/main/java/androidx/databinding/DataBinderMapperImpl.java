package androidx.databinding;

/**
 * The app-wide mapper that androidx.databinding.DataBindingUtil instantiates by this exact name.
 * The data binding compiler normally generates it; no AAR ships it, so without this class every
 * DataBindingUtil call fails with NoClassDefFoundError.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvaren.colorphone.DataBinderMapperImpl());
  }
}
