set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
cd target
rm -rf gen && cp -r ../stubs gen
mkdir -p classes/com/android/tools gen/com/solneto/phonerecording/databinding
for aar in aar/*.aar; do
  dir=${aar%.aar}
  unzip -qo $aar -d $dir
  unzip -qo $dir/classes.jar -d classes
  if [ -d $dir/res ]; then
    find $dir/res -path '*values*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' -e '/android:lStar/d' {} +
    res="$res -S $dir/res"
    packages="$packages:$(sed -nE 's/.*package="([^"]*)".*/\1/p' $dir/AndroidManifest.xml)"
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res -A ../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J gen --extra-packages ${packages#:} -F resources.apk
echo "android_resource_apk=$PWD/resources.apk" > classes/com/android/tools/test_config.properties
for layout in ../src/main/res/layout/*.xml; do
  binding=$(basename $layout .xml | sed -E 's/(^|_)(.)/\U\2/g')Binding
  views=$(sed -nE 's/.*<([A-Za-z.]+) android:id="@\+id\/(\w+)".*/\1 \2/p' $layout)
  { echo "package com.solneto.phonerecording.databinding; import android.widget.*; public class $binding {"
    echo "$views" | while read type id; do echo "public $type $id;"; done
    echo "public $binding(android.view.View root) {"
    echo "$views" | while read type id; do echo "$id = root.findViewById(com.solneto.phonerecording.R.id.$id);"; done
    echo "}}"; } > gen/com/solneto/phonerecording/databinding/$binding.java
done
