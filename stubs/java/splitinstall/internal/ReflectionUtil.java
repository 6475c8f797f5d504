// Stand-in for a Play Core (split install / SplitCompat, not served by any registry) internal class;
// the real one has an obfuscated name, so the copied classes here (splitinstall/internal) name it.
// Calls a method, found by name and parameter types in the class or its superclasses, through
// reflection, and casts the result to the expected type.
package splitinstall.internal;

import java.lang.reflect.Method;

final class ReflectionUtil {
  private ReflectionUtil() {
  }

  static <R> R invokeMethod(Object target, String name, Class<R> resultType,
          Class<?> type1, Object arg1, Class<?> type2, Object arg2, Class<?> type3, Object arg3) {
    return invoke(target.getClass(), target, name, resultType, new Class<?>[] {type1, type2, type3},
            new Object[] {arg1, arg2, arg3});
  }

  static <R> R invokeStaticMethod(Class<?> owner, String name, Class<R> resultType,
          Class<?> type1, Object arg1, Class<?> type2, Object arg2) {
    return invoke(owner, null, name, resultType, new Class<?>[] {type1, type2}, new Object[] {arg1, arg2});
  }

  private static <R> R invoke(Class<?> owner, Object target, String name, Class<R> resultType,
          Class<?>[] types, Object[] args) {
    for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
      try {
        Method method = c.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return resultType.cast(method.invoke(target, args));
      } catch (NoSuchMethodException e) {
        // look in the superclass
      } catch (Exception e) {
        throw new SplitCompatException(String.format("Failed to invoke method %s on an object of type %s", name, owner), e);
      }
    }
    throw new SplitCompatException(String.format("Method %s was not found on an object of type %s", name, owner));
  }
}
