// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime, not
// served on Maven Central): the data-binding compiler generates this class in every app, merging
// the app's own mapper; DataBindingUtil reaches the app's bindings through it. The app's mapper is
// looked up by name so that this runtime still compiles while the app's mapper is left out.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {

    static final String APP_MAPPER = "com.obdanor.customerservice.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no data-binding mapper " + APP_MAPPER, e);
        }
    }
}
